/*
 * Reasons a connection can fail; setError wraps one in a FailedState.
 */
package app.vpn.settings;

public enum VpnErrorKind {
    PERMISSION_DENIED,
    NO_SERVER,
    MISSING_CREDENTIALS,
    ESTABLISH_FAILED,
    CORE_ERROR,
    REVOKED,
    UNKNOWN
}
