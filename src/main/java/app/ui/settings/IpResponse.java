/*
 * Immutable value holding one IP address string; equals, hashCode and toString all depend on that
 * single field, and a static companion instance is kept alongside it.
 */
package app.ui.settings;

import com.garsazo.app.ui.settings.DiagnosticsViewModel$IpResponse$Companion;

import kotlin.jvm.internal.Intrinsics;

public final class IpResponse {
    public static final DiagnosticsViewModel$IpResponse$Companion Companion = new DiagnosticsViewModel$IpResponse$Companion();
    public final String ip;

    // ip falls back to an empty string when bit 0 of seenFields is clear
    public IpResponse(int seenFields, String ip) {
        this.ip = ((seenFields & 1) == 0) ? "" : ip;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.ip, ((IpResponse) other).ip);
    }

    public final int hashCode() {
        // Relies on ip being non-null, which the constructor ensures only when bit 0 is clear;
        // with the bit set, a null ip would make this throw NullPointerException.
        return this.ip.hashCode();
    }

    public final String toString() {
        return "IpResponse(ip=" + this.ip + ")";
    }
}
