package app.data.local;

/**
 * Continuation for a suspended Loader.load call; the loader field keeps the receiver across the
 * suspension.
 */
public final class SaveStateContinuation extends k8.c_2 {
    public Loader loader;
    public Object result;
    public final Loader owner;
    public int label;

    public SaveStateContinuation(Loader loader, k8.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
