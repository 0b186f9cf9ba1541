package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPreferences.getConnectionCount; ref and result survive suspension so getConnectionCount can pick up
 * where it stopped.
 */
public final class PreferenceContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.IntRef ref;
    public Object result;
    public final UserPreferences owner;
    public int label;

    public PreferenceContinuation(UserPreferences preferenceStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = preferenceStepper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConnectionCount(this);
    }
}
