/*
 * Holds the connection-test dialog's arguments so that Compose can call
 * SettingsScreenKt.ConnectionTestDialog again, with the same state and callbacks, on the composer
 * it is given whenever this scope recomposes.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays the connection-test dialog (SettingsScreenKt.ConnectionTestDialog) with the captured test state and its refresh and close callbacks.
 */
public final class ConnectionTestDialogRestart implements Function2 {
    public final ConnectionTestState testState;
    public final Function0 onRefresh;
    public final Function0 onClose;

    public ConnectionTestDialogRestart(ConnectionTestState testState, Function0 onRefresh, Function0 onClose, int flags) {
        this.testState = testState;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The flags handed to the dialog are derived from the constant by updateChangedFlags; the
        // second argument is only unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        SettingsScreenKt.ConnectionTestDialog(this.testState, this.onRefresh, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
