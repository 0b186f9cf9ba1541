/*
 * Home-screen event asking for consent for the carried server, compared by value.
 */
package app.paywall;

import app.model.Server;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConsent implements HomeEvent {
    public final Server server;

    public RequestConsent(Server server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestConsent) {
            return Intrinsics.areEqual(this.server, ((RequestConsent) obj).server);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal events hold equal servers, so reusing the server's own hash keeps equals and
        // hashCode consistent.
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestConsent(server=" + this.server + ")";
    }
}
