package app.ui.settings;

/** A connection test is waiting for its answer. */
public final class ConnectionTestRunning implements ConnectionTestState {
    /**
     * This is the single shared instance; the private constructor makes identity comparison valid.
     */
    public static final ConnectionTestRunning INSTANCE = new ConnectionTestRunning();

    private ConnectionTestRunning() {
    }

    @Override
    public final String toString() {
        return "Running";
    }
}
