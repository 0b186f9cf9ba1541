package app.binding;

import app.connect.ListenerHolder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Smallest class for the coroutine DispatchLambda kind 16 launches; its body is not in the first commit. */
public final class BindingFn implements Function2 {
    public final ListenerHolder holder;

    public BindingFn(ListenerHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("library coroutine body not in the first commit");
    }
}
