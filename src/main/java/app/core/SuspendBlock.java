package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The tree's merged suspend lambdas (app and library bodies chosen by kind; the app's kinds come in
 * with their callers). Kind 1 is library code only: Compose foundation's cursor blink
 * (CursorAnimationState, UpdateCheckJob case 0: cancel the previous job, then animate), whose body
 * is internal to the library. No app job launches it.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendBlock(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("Compose foundation internal cursor animation " + kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("Compose foundation internal cursor animation " + kind);
    }
}
