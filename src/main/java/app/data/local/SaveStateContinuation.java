package app.data.local;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended ServerCache.loadServers call; the loader field keeps the receiver across the
 * suspension.
 */
public final class SaveStateContinuation extends ContinuationImpl {
    public ServerCache loader;
    public Object result;
    public final ServerCache owner;
    public int label;

    public SaveStateContinuation(ServerCache loader, ContinuationImpl continuationImpl) {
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
