/*
 * Kinds of connection-test failure carried by ConnectionTestError: a timeout or a network failure.
 */
package app.ui.settings;

public enum ConnectionType {
    TIMEOUT,
    NETWORK
}
