package app.scroll;

/** The running scroller DispatchLambda kind 23 hands a fling to (library lambda not identified). */
public interface Scroller {
    /**
     * spec is untyped; its type depends on the implementation.
     */
    void fling(long velocity, int state, Object spec);
}
