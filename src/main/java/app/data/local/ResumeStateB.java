package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspended GuestPrefsCollector.emit call; it keeps the resumed result and
 * label between suspensions.
 */
public final class ResumeStateB extends ContinuationImpl {
    public Object result;
    public final GuestPrefsCollector owner;
    public int label;

    public ResumeStateB(GuestPrefsCollector guestPrefsCollector, Continuation continuation) {
        super(continuation);
        this.owner = guestPrefsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the value because emit reads its state from this continuation when
        // resuming.
        return this.owner.emit(null, this);
    }
}
