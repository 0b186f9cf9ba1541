/*
 * Zero-argument callback that runs the wrapped action and returns Unit; every slot value,
 * including any outside 0 and 1, takes a branch that makes the same single call.
 */
package app.paywall;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeLambda implements Function0 {
    public final Function0 action;
    public final int slot;

    @Override
    public final Object invoke() {
        switch (this.slot) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    public InvokeLambda(Function0 action, int slot) {
        this.slot = slot;
        this.action = action;
    }
}
