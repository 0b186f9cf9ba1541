package app.gesture;

/** The offset accumulator DispatchLambda kind 24 drains (library lambda not identified). */
public final class SpringTracker {
    /**
     * Accumulated offset; starts at 0f and grows until drained.
     */
    public float offset;
}
