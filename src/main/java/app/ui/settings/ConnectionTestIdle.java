/*
 * A stateless idle marker: the private constructor leaves INSTANCE as the only instance, so it can
 * be compared by identity.
 */
package app.ui.settings;

/** No connection test has run yet. */
public final class ConnectionTestIdle implements ConnectionTestState {
    public static final ConnectionTestIdle INSTANCE = new ConnectionTestIdle();

    private ConnectionTestIdle() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
