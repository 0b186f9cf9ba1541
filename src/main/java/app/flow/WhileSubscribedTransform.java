package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The transform ScrollCaptureBlock state 5 builds: kotlinx-coroutines' StartedWhileSubscribed command transform (private stop and replay timeouts).
 * No app code runs it.
 */
public final class WhileSubscribedTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object[] captured;

    public WhileSubscribedTransform(Object started, Continuation completion) {
        super(3, completion);
        // started sits in captured slot 0; both entry points always throw, so an instance can only
        // carry this value.
        this.captured = new Object[] {started};
    }

    @Override
    public Object invoke(Object collector, Object count, Object completion) {
        throw new UnsupportedOperationException("StartedWhileSubscribed command transform");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("StartedWhileSubscribed command transform");
    }
}
