package app.anim;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The predicate ScrollCaptureBlock state 7 waits on (Compose animation's InfiniteTransition: first { it > 0f } on the duration scale); it never suspends. */
public final class PositiveScalePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public PositiveScalePredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object scale, Object completion) {
        // Answers without suspending: only a Number above zero is true, so 0 and negative scales
        // are rejected; a non-Number argument throws ClassCastException.
        return ((Number) scale).floatValue() > 0.0F;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Not reached, since invoke returns its answer without starting a continuation.
        throw new IllegalStateException("answered in invoke");
    }
}
