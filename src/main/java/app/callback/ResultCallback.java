package app.callback;

/** The optional callback DispatchLambda kind 13 calls (library lambda not identified). */
public interface ResultCallback {
    /**
     * Called with the value as the caller has it; the type is not narrowed.
     */
    void onResult(Object value);
}
