package app.ui.settings;

/**
 * The connection test's state: ConnectionTestIdle, ConnectionTestRunning, ConnectionTestSuccess or
 * ConnectionTestError.
 */
public interface ConnectionTestState {
}
