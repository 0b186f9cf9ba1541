package app.paywall;

import r8.Function0;
import r8.Function2;

import e8.Unit;

/**
 * Restart lambda for two composables: slot 0 re-invokes the action pair, any other slot the action
 * button.
 */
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
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.slot) {
            case 0:
                Function0 secondAction = (Function0) this.extra;
                j0.p_2 composer = (j0.p_2) obj;
                ((Integer) obj2).intValue();
                flags = j0.d_2.P(this.changed | 1);
                HomeScreenKt.ActionPair(this.action, secondAction, composer, flags);
                break;
            default:
                // The extra object must be a modifier for any slot other than 0, or the cast
                // throws.
                v0.o_2 modifier = (v0.o_2) this.extra;
                j0.p_2 composer2 = (j0.p_2) obj;
                ((Integer) obj2).getClass();
                flags = j0.d_2.P(this.changed | 1);
                HomeScreenKt.ActionButton(this.action, modifier, composer2, flags);
                break;
        }
        return Unit.a;
    }
}
