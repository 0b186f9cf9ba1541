/*
 * Holds the suspended state of a GuestPrefsCollector.emit call so that it can resume later: result
 * keeps the value it resumes with, and label records where it stopped.
 */
package app.data.local;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final GuestPrefsCollector owner;

    public ContinuationState(GuestPrefsCollector guestPrefsCollector, Continuation continuation) {
        super(continuation);
        this.owner = guestPrefsCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on label before emit is re-entered with this object as its
        // continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
