package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Smallest class for the name ScrollCaptureBlock state 3 uses: lifecycle-runtime's repeatOnLifecycle withContext block (RepeatOnLifecycleKt$repeatOnLifecycle$3$1), package-private in the library.
 * No app job runs it.
 */
public final class g0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] captured;

    public g0_2(Object lifecycle, Object state, Object scope, Object block, Continuation completion, int kind) {
        super(2, completion);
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
