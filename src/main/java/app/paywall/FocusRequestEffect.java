/*
 * Suspend block run as a coroutine effect that requests focus on the captured FocusRequester when
 * the captured flag is true and otherwise does nothing. Invoke builds a fresh copy through create,
 * which carries over the flag and requester and records the coroutine scope, then runs
 * invokeSuspend on that copy with Unit as the result.
 */
package app.paywall;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldFocus;
    public final FocusRequester focusRequester;
    public Object scope;

    public FocusRequestEffect(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRequestEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FocusRequestEffect serviceStopEffect = new FocusRequestEffect(this.shouldFocus, this.focusRequester, continuation);
        serviceStopEffect.scope = scope;
        return serviceStopEffect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; the body has no suspension points, so it
        // runs straight through once.
        ResultKt.throwOnFailure(result);
        boolean requestFocus = this.shouldFocus;
        if (requestFocus) {
            FocusRequester focusRequester = this.focusRequester;
            // A failed focus request is swallowed.
            try {
                focusRequester.requestFocus();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        return Unit.INSTANCE;
    }
}
