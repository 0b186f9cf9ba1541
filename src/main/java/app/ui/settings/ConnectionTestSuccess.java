/*
 * Connection-test state for a successful test: the ip string that was reported and whether the
 * traffic went through the VPN. Equality compares both fields.
 */
package app.ui.settings;

public final class ConnectionTestSuccess implements ConnectionTestState {
    public final String ip;
    public final boolean viaVpn;

    public ConnectionTestSuccess(String ip, boolean viaVpn) {
        // A null ip is rejected here, which lets hashCode call ip.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ip, "ip");
        this.ip = ip;
        this.viaVpn = viaVpn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionTestSuccess)) {
            return false;
        }
        ConnectionTestSuccess connectionTestSuccess = (ConnectionTestSuccess) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ip, connectionTestSuccess.ip) && this.viaVpn == connectionTestSuccess.viaVpn;
    }

    @Override
    public final int hashCode() {
        // Example: ip "a" has hash 97, and 97 * 31 = 3007. Adding Boolean.hashCode(true) = 1231
        // gives 4238.
        return Boolean.hashCode(this.viaVpn) + (this.ip.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(ip=" + this.ip + ", viaVpn=" + this.viaVpn + ")";
    }
}
