package app.gesture;

/** Smallest class for the offset accumulator DispatchLambda kind 24 drains (library lambda not identified). */
public final class SpringTracker {
    public float offset;
}
