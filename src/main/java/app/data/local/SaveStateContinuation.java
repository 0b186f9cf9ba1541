package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended Loader.loadServers call; the loader field keeps the receiver across the
 * suspension.
 */
public final class SaveStateContinuation extends ContinuationImpl {
    public Loader loader;
    public Object result;
    public final Loader owner;
    public int label;

    public SaveStateContinuation(Loader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadServers(this);
    }
}
