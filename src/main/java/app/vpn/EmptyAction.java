package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-op action (kind 15), also called ActionLambda(15): the premium screen's Subscribe button
 * (there is no billing code) and the settings rows with no target.
 */
public final class EmptyAction implements Function0 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every instance does nothing and returns Unit, whatever its kind.
        return Unit.INSTANCE;
    }
}
