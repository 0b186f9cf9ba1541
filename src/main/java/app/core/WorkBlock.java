/*
 * Runs a captured two-argument block once, as a coroutine, with the scope it was created for.
 * create copies block and kind into a fresh instance and stores the scope on it; invoke builds
 * that instance and starts it with Unit.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutineScope body ScrollCaptureBlock state 2 runs under its lock (lifecycle's
 * repeatOnLifecycle: {@code coroutineScope { block() }}); kind 4 is the only kind the app uses.
 */
public final class WorkBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private Object scope;
    public final Object block;
    public final int kind;

    public WorkBlock(Object block, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        WorkBlock copy = new WorkBlock(block, (Continuation) completion, kind);
        copy.scope = value;
        return (Continuation) copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WorkBlock) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, so an exception from the suspended block surfaces
        // from this frame.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The label moves to 1 before the call, so after the block suspends and resumes this
            // frame, the second pass skips the call and returns Unit.
            label = 1;
            Object outcome = ((Function2) block).invoke(scope, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
