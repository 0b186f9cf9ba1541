package app.core;

import app.ui.settings.DiagnosticsViewModel;
import app.vpn.PublicIpSuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The R8-merged suspend lambdas (app and library bodies chosen by kind; the app's kinds come in
 * with their callers). Kind 1 is library code only: Compose foundation's cursor blink
 * (CursorAnimationState, UpdateCheckJob case 0: cancel the previous job, then animate), whose body
 * is internal to the library. No app code launches it. Kind 27 is the connection test
 * (DiagnosticsViewModel.refreshIp): the ip lookup (PublicIpSuspendLambda kind 3) runs on the IO
 * dispatcher and its result becomes the test state.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    /**
     * Resume point of kind 27: 0 before the ip lookup, 1 after it.
     */
    public int label;

    public SuspendBlock(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SuspendBlock(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with label 0, so the state machine runs from the top
        // every time.
        return new SuspendBlock(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (kind == 27) {
            // Kind 27 enters invokeSuspend with Unit as the first result; every other kind throws
            // here.
            return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
        throw new UnsupportedOperationException("Compose foundation internal cursor animation " + kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 27) {
            DiagnosticsViewModel viewModel = (DiagnosticsViewModel) first;
            if (label == 0) {
                // A failure passed in on the first step is rethrown before any work starts.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension takes the else branch carrying
                // the lookup result.
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new PublicIpSuspendLambda(viewModel, null, 3), this);
                // On suspension the lookup result arrives later, through a new invokeSuspend call.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                // A failed lookup is rethrown here, and ipState is left unchanged.
                ResultKt.throwOnFailure(result);
            }
            // Runs after withContext has returned from the IO dispatcher.
            viewModel.ipState.setValue(result);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("Compose foundation internal cursor animation " + kind);
    }
}
