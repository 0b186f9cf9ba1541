package textfield;

/** The owner SwitchLambda kind 27 adjusts a position through (library lambda not identified); the adjustment is left to it. */
public abstract class StateFlowHolder {
    public long origin;
    public long limit;

    public abstract long adjust(long origin, long position, long limit);

    /**
     * A static entry that takes the owner explicitly; it only forwards, passing the three longs
     * through unchanged.
     */
    public static long adjust(StateFlowHolder owner, long origin, long position, long limit) {
        return owner.adjust(origin, position, limit);
    }
}
