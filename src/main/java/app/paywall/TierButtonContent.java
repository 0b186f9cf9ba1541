/*
 * Fills a TextButton's row with a tier badge: an icon, a 3-unit gap and a free or premium label,
 * with icon and text tinted the same way. Only ServerTier.PREMIUM gets the fixed premium colour
 * and label; every other tier value, null included, gets colorDeepGreen and the free label.
 */
package app.paywall;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.RowScope;
import app.util.AppUtils;

import com.garsazo.app.R;

import app.model.ServerTier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TierButtonContent implements Function3 {
    public final ServerTier tier;

    public TierButtonContent(ServerTier tier) {
        this.tier = tier;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        RowScope buttonScope = (RowScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // A null row scope receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // This three-argument form tests bits 0 and 4 of the changed mask. For example, 16 while
        // skipping skips, while 17 or 0 draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            ImageVector icon = AppUtils.getPremiumIcon();
            ServerTier serverTier = this.tier;
            long iconColor = serverTier == ServerTier.PREMIUM ? ColorKt.Color(4294956800L) : PaletteKt.colorDeepGreen;
            // The icon is 18 units square, and its tint uses the same PREMIUM test as the text
            // below.
            ComposeBridge.Icon(icon, null, ComposeBridge.size(Modifier.Companion, 18), iconColor, composer, 432, 0);
            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 3), composer, 0);
            // The label is drawn at 14 sp medium weight.
            ComposeBridge.Text(StringResources_androidKt.stringResource(serverTier == ServerTier.PREMIUM ? R.string.tier_premium : R.string.tier_free, composer, 0), null, serverTier == ServerTier.PREMIUM ? ColorKt.Color(4294956800L) : PaletteKt.colorDeepGreen, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
