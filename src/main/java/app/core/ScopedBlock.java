package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutineScope bodies ScrollCaptureBlock starts: kind 0 (the block of its
 * state 0, not identified) and kind 3 (Compose foundation's ContentInViewNode launchAnimation
 * scroll body, which reads the node's private state). Their library bodies are not available here
 * and no app code runs them.
 */
public final class ScopedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] captured;
    public final int kind;

    public ScopedBlock(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        // Captures are kept in constructor order; which slots matter depends on kind.
        this.captured = new Object[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The kind is in the message, so a failure shows which body was reached.
        throw new UnsupportedOperationException("library coroutineScope body " + kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("library coroutineScope body " + kind);
    }
}
