/*
 * Holds the lifecycle, target state, scope and block a repeat-on-lifecycle step captures, as a
 * two-argument suspend lambda; both invoke and invokeSuspend throw, so it only carries those
 * values.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block ScrollCaptureBlock state 3 builds: lifecycle-runtime's repeatOnLifecycle withContext block (RepeatOnLifecycleKt$repeatOnLifecycle$3$1), package-private in the library.
 * No app code runs it.
 */
public final class RepeatOnLifecycleBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] captured;

    public RepeatOnLifecycleBlock(Object lifecycle, Object state, Object scope, Object block, Continuation completion, int kind) {
        super(2, completion);
        // The array order is fixed as lifecycle, state, scope, block, and the kind argument is not
        // kept.
        this.captured = new Object[] {lifecycle, state, scope, block};
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("lifecycle repeatOnLifecycle block");
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("lifecycle repeatOnLifecycle block");
    }
}
