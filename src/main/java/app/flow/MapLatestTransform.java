/*
 * Holds the collectLatest or mapLatest action in a one-element captured array and declares a
 * three-parameter suspend lambda taking a collector, a value and a continuation. Both entry points
 * throw UnsupportedOperationException with the same message, so no transform logic runs.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The transform ScrollCaptureBlock state 5 builds: kotlinx-coroutines' collectLatest/mapLatest transform (FlowKt__MergeKt$mapLatest$1), internal to the library.
 * No app code runs it.
 */
public final class MapLatestTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object[] captured;

    public MapLatestTransform(Object action, Continuation completion) {
        super(3, completion);
        // The action sits at index 0, the only slot.
        this.captured = new Object[] {action};
    }

    @Override
    public Object invoke(Object collector, Object value, Object completion) {
        throw new UnsupportedOperationException("kotlinx-coroutines mapLatest transform");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("kotlinx-coroutines mapLatest transform");
    }
}
