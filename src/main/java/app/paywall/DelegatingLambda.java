/*
 * Restart lambda shared by two home-screen composables, choosing which one to re-run by the slot
 * fixed at construction. Slot 0 re-invokes ScaffoldFrame with the action and a second callback;
 * any other slot re-invokes ActionButton with the action and a modifier. Both branches ignore the
 * runtime's changed argument and derive the flags from the captured mask.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DelegatingLambda implements Function2 {
    public final int slot;
    public final Function0 action;
    // Holds a second callback for slot 0 and a modifier otherwise.
    public final Object extra;
    public final int changed;

    public DelegatingLambda(Function0 action, Object extra, int changed, int slot) {
        this.slot = slot;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int flags;
        // The extra object is cast to the type the chosen branch needs, so pairing slot 0 with a
        // modifier, or another slot with a callback, fails with a ClassCastException.
        switch (this.slot) {
            case 0:
                Function0 secondAction = (Function0) this.extra;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.ScaffoldFrame(this.action, secondAction, composer, flags);
                break;
            default:
                Modifier modifier = (Modifier) this.extra;
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.ActionButton(this.action, modifier, composer2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
