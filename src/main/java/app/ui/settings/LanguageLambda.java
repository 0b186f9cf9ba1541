package app.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays the connection-test dialog (SettingsScreenKt.VpnLogScreen) with the captured test state and the confirm and cancel callbacks.
 */
public final class LanguageLambda implements Function2 {
    public final ConnectionTestState language;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public LanguageLambda(ConnectionTestState testState, Function0 onConfirm, Function0 onCancel, int flags) {
        this.language = testState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Fixed changed-flag value 385; the constructor's flags argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        SettingsScreenKt.VpnLogScreen(this.language, this.onConfirm, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
