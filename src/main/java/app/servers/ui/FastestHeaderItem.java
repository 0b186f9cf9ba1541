/*
 * Lazy-list item content that draws the selection indicator, with a 12-unit spacer above it and a
 * 16-unit spacer below. ServerListBody builds it from its onSelect callback and favourite-mode
 * flag, which arrive here as onToggle and expanded and go straight to SelectionIndicator.
 */
package app.servers.ui;

import app.paywall.ComposeBridge;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Modifier;

public final class FastestHeaderItem implements Function3 {
    public final boolean expanded;
    public final Function0 onToggle;

    public FastestHeaderItem(Function0 onToggle, boolean expanded) {
        this.expanded = expanded;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // The body is skipped only when bit 0 of the changed mask is clear, bit 4 is set and the
        // composer allows skipping. For example, 16 with skipping keeps the last output, while 17
        // redraws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            float topSpace = 12;
            Modifier.Companion baseModifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, topSpace), composer, 6);
            ServerListUiKt.SelectionIndicator(this.expanded, this.onToggle, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(baseModifier, 16), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
