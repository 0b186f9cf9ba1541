package app.data.local;

/**
 * Continuation for PreferenceStepper.step; ref and result survive suspension so step can pick up
 * where it stopped.
 */
public final class PreferenceContinuation extends k8.c_2 {
    public s8.r_2 ref;
    public Object result;
    public final PreferenceStepper owner;
    public int label;

    public PreferenceContinuation(PreferenceStepper preferenceStepper, k8.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = preferenceStepper;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
