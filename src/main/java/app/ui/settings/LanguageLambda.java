package app.ui.settings;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import runtime.ComposeHelpers;
import runtime.Composer;

/**
 * Replays ConnectionTestDialog with the captured test state and the confirm and cancel callbacks.
 */
public final class LanguageLambda implements Function2 {
    public final ConnectionTestState language;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public LanguageLambda(ConnectionTestState interfaceListState, Function0 onConfirm, Function0 onCancel, int flags) {
        this.language = interfaceListState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fixed changed-flag value 385; the constructor's flags argument is ignored.
        int changed = ComposeHelpers.updateChangedFlags(385);
        SettingsScreenKt.ConnectionTestDialog(this.language, this.onConfirm, this.onCancel, composer, changed);
        return Unit.INSTANCE;
    }
}
