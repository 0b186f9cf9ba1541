/*
 * Compose UI callback that writes a fixed boolean into one MutableState when invoked; caseIndex,
 * given at construction, picks the value, and screens call it to open or close themselves.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.ui.settings.SettingsScreenKt;

import app.premium.PremiumScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetterAction implements Function0 {
    /**
     * Cases 1, 5 and 6 set true; 0, 2, 3, 4, 7 and 8 set false; any other value, such as 9 or -1,
     * falls to default and sets true.
     */
    public final int caseIndex;
    public final MutableState flag;

    @Override // Function0
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flag;
        // Every path writes the state exactly once and returns Unit, so invoking twice leaves the
        // same value as invoking once.
        switch (caseIndex) {
            case 0:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 1:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 2:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 3:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 4:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 5:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 6:
                int stable = PremiumScreenKt.$stable;
                flag.setValue(Boolean.TRUE);
                return unit;
            case 7:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 8:
                flag.setValue(Boolean.FALSE);
                return unit;
            default:
                List options = SettingsScreenKt.languageOptions;
                flag.setValue(Boolean.TRUE);
                return unit;
        }
    }

    public FlagSetterAction(MutableState flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
    }
}
