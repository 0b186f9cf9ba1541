package app.gesture;

/** The node DispatchLambda kind 23 reaches its fling state through (library lambda not identified). */
public final class ValueHolder {
    /**
     * Final, so each node keeps the same fling state for its whole life.
     */
    public final StateFlowHolder holder;

    public ValueHolder(StateFlowHolder holder) {
        this.holder = holder;
    }
}
