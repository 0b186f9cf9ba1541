package app.ui.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for the settings kinds of app.vpn.FlagSetterAction, which the settings screens name and
 * which is not in the build yet (it reads app.premium.PremiumScreenKt): kind 9 opens the language
 * dialog, kinds 7 and 8 close the language and connection-test dialogs. Once FlagSetterAction is in
 * the build the callers take `new FlagSetterAction(flag, kind)` again and this file goes.
 */
public final class SettingsFlags implements Function0 {
    public final MutableState flag;
    public final int caseIndex;

    public SettingsFlags(MutableState flag, int caseIndex) {
        this.flag = flag;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        flag.setValue(caseIndex == 9 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
