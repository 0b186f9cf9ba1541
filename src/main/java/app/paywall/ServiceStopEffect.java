package app.paywall;

import d9.CoroutineScope;

import r8.Function2;

import a1.FocusRequester;

import i8.Continuation;

import k8.SuspendLambda;

import e8.Unit;

/**
 * One-shot coroutine that asks for focus when the flag is set.
 */
public final class ServiceStopEffect extends SuspendLambda implements Function2 {
    public final boolean shouldFocus;
    public final FocusRequester focusRequester;
    public Object scope;

    public ServiceStopEffect(boolean shouldFocus, FocusRequester focusRequester, Continuation continuation) {
        this.shouldFocus = shouldFocus;
        this.focusRequester = focusRequester;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run creates a fresh copy bound to the given continuation and scope.
        return ((ServiceStopEffect) l((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        ServiceStopEffect serviceStopEffect = new ServiceStopEffect(this.shouldFocus, this.focusRequester, continuation);
        serviceStopEffect.scope = obj;
        return serviceStopEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure before doing any work.
        e8.a_2.e(obj);
        boolean requestFocus = this.shouldFocus;
        // With the flag false, nothing happens and the effect finishes at once.
        if (requestFocus) {
            FocusRequester focusRequester = this.focusRequester;
            // A failed focus request is swallowed.
            try {
                focusRequester.b();
            } catch (Throwable th) {
                // The error is passed to the result helper rather than propagated.
                e8.a_2.b(th);
            }
        }
        return Unit.a;
    }
}
