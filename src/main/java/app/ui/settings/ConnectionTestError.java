/*
 * Connection-test state for a failed test, carrying the ConnectionType that failed. Equality and
 * hash depend on that kind alone.
 */
package app.ui.settings;

public final class ConnectionTestError implements ConnectionTestState {
    public final ConnectionType kind;

    public ConnectionTestError(ConnectionType connectionType) {
        this.kind = connectionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are singletons, so == on kind is enough for value equality.
        return (other instanceof ConnectionTestError) && this.kind == ((ConnectionTestError) other).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(kind=" + this.kind + ")";
    }
}
