package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The predicate ScrollCaptureBlock state 5 waits on (kotlinx-coroutines launchSharing: first { it > 0 } on the subscription count); it never suspends. */
public final class PositiveCountPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public PositiveCountPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object count, Object completion) {
        // True once at least one subscriber exists, e.g. 0 gives false and 1 gives true; count
        // must be a Number.
        return ((Number) count).intValue() > 0;
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("answered in invoke");
    }
}
