package app.composition;

/** The receiver DispatchLambda kind 13 signals (library lambda not identified). */
public interface SignalHolder {
    /**
     * Takes any value; the type is not narrowed.
     */
    void signal(Object value);
}
