/*
 * Compose UI callback that, when invoked, clears one boolean MutableState and then sets another,
 * returning Unit so it fits a Kotlin no-argument function.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagPairSetterAction implements Function0 {
    public final int caseIndex;
    public final MutableState flagA;
    public final MutableState flagB;

    @Override // Function0
    public final Object invoke() {
        // Both branches run the same writes, so any caseIndex gives flagA false first and then
        // flagB true.
        switch (caseIndex) {
            case 0:
                flagA.setValue(Boolean.FALSE);
                flagB.setValue(Boolean.TRUE);
                break;
            default:
                flagA.setValue(Boolean.FALSE);
                flagB.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    public FlagPairSetterAction(MutableState flagA, MutableState flagB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
