/*
 * Restart lambda for SelectionIndicator. Compose keeps it and calls it with a composer, and it
 * redraws the indicator from the captured selected flag and click callback. It passes flag 1 so
 * the call is forced rather than skipped, and the constructor's trailing int is not stored.
 */
package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionIndicatorRestart implements Function2 {
    public final boolean selected;
    public final Function0 onClick;

    public SelectionIndicatorRestart(boolean selected, Function0 onClick, int unusedDefault) {
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.SelectionIndicator(this.selected, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
