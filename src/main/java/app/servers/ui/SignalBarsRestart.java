package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws the signal bars for a load; the default mask is dropped.
 */
public final class SignalBarsRestart implements Function2 {
    public final int load;

    public SignalBarsRestart(int load, int unusedDefault) {
        // load is kept as captured; the second constructor argument is not stored.
        this.load = load;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Forced recomposition, since the mask is built only from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The captured load is passed on as it was given.
        ServerListUiKt.SignalBars(this.load, composer, changed);
        return Unit.INSTANCE;
    }
}
