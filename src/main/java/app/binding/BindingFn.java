package app.binding;

import app.connect.ListenerHolder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine DispatchLambda kind 16 launches; the library's own body is not available here. */
public final class BindingFn implements Function2 {
    public final ListenerHolder holder;

    /**
     * The completion is not kept.
     */
    public BindingFn(ListenerHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Always throws UnsupportedOperationException, so the coroutine fails on its first invoke.
        throw new UnsupportedOperationException("library coroutine body not available here");
    }
}
