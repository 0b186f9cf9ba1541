/*
 * A suspend predicate that answers synchronously: invoke returns a boxed Boolean that is true for
 * each SharingCommand other than START, without creating a continuation or entering the state
 * machine.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharingCommand;

/** The predicate ScrollCaptureBlock state 5 drops commands with (kotlinx-coroutines StartedWhileSubscribed: dropWhile { it != START }, kind 0); it never suspends. */
public final class NotStartCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public NotStartCommand(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object command, Object completion) {
        // An identity check works because SharingCommand values are enum constants; STOP and
        // STOP_AND_RESET_REPLAY_CACHE give true.
        return command != SharingCommand.START;
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("answered in invoke");
    }
}
