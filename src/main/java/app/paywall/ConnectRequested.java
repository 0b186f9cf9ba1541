/*
 * Home-screen event carrying the server to connect to and whether an ad should be shown, compared
 * by value.
 */
package app.paywall;

import app.model.Server;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectRequested implements HomeEvent {
    public final Server server;
    public final boolean showAd;

    public ConnectRequested(Server server, boolean showAd) {
        // A null server is rejected here, so hashCode can call server.hashCode() without a check.
        Intrinsics.checkNotNullParameter(server, "server");
        this.server = server;
        this.showAd = showAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectRequested)) {
            return false;
        }
        ConnectRequested connectRequested = (ConnectRequested) obj;
        if (Intrinsics.areEqual(this.server, connectRequested.server)) {
            return this.showAd == connectRequested.showAd;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a server hashing to 5 with showAd true gives 5 * 31 + 1231 = 1386.
        int result = this.server.hashCode() * 31;
        return Boolean.hashCode(this.showAd) + result;
    }

    @Override
    public final String toString() {
        return "ConnectRequested(server=" + this.server + ", showAd=" + this.showAd + ")";
    }
}
