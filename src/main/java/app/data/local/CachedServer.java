package app.data.local;

import com.garsazo.app.data.local.CachedServer$Companion;

import j0.d1_2;

import p9.m0_2;

import s8.Intrinsics;

public final class CachedServer {
    public static final CachedServer$Companion Companion = new CachedServer$Companion();
    public final CachedCredentials credentials;
    public final String host;
    public final String id;
    public final boolean isFree;
    public final int loadPercent;
    public final String name;
    public final int port;

    public CachedServer(int seen, String id, String name, String host, int port, int loadPercent, boolean isFree, CachedCredentials cachedCredentials) {
        // Only the six required fields are checked, mask 63; credentials, bit 64, may be missing.
        if (63 != (seen & 63)) {
            m0_2.e(seen, 63, CachedServerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.loadPercent = loadPercent;
        this.isFree = isFree;
        // Without bit 64 credentials become null even if a value was passed.
        if ((seen & 64) == 0) {
            this.credentials = null;
        } else {
            this.credentials = cachedCredentials;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedServer)) {
            return false;
        }
        CachedServer cachedServer = (CachedServer) obj;
        if (!Intrinsics.a(this.id, cachedServer.id) || !Intrinsics.a(this.name, cachedServer.name) || !Intrinsics.a(this.host, cachedServer.host) || this.port != cachedServer.port || this.loadPercent != cachedServer.loadPercent || this.isFree != cachedServer.isFree || !Intrinsics.a(this.credentials, cachedServer.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds id, name, host, port, load and isFree with multiplier 31; null credentials
        // add zero.
        int d = d1_2.d(n.h_2.a(this.loadPercent, n.h_2.a(this.port, a4.a_2.g(a4.a_2.g(this.id.hashCode() * 31, 31, this.name), 31, this.host), 31), 31), 31, this.isFree);
        CachedCredentials cachedCredentials = this.credentials;
        return d + (cachedCredentials == null ? 0 : cachedCredentials.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = a4.a_2.m("CachedServer(id=", this.id, ", name=", this.name, ", host=");
        m.append(this.host);
        m.append(", port=");
        m.append(this.port);
        m.append(", loadPercent=");
        m.append(this.loadPercent);
        m.append(", isFree=");
        m.append(this.isFree);
        m.append(", credentials=");
        m.append(this.credentials);
        m.append(")");
        return m.toString();
    }

    /**
     * Only the strings are null-checked; credentials may be null.
     */
    public CachedServer(String id, String name, String host, int port, int loadPercent, boolean isFree, CachedCredentials cachedCredentials) {
        Intrinsics.e(id, "id");
        Intrinsics.e(name, "name");
        Intrinsics.e(host, "host");
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.loadPercent = loadPercent;
        this.isFree = isFree;
        this.credentials = cachedCredentials;
    }
}
