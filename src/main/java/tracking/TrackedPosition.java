package tracking;

/** The position SwitchLambda kind 24 stores (library lambda not identified): a packed offset. */
public final class TrackedPosition {
    /**
     * Immutable: each new position needs a new instance.
     */
    public final long position;

    public TrackedPosition(long position) {
        this.position = position;
    }
}
