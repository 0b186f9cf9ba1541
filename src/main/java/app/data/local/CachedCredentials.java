package app.data.local;

import com.garsazo.app.data.local.CachedCredentials$Companion;

import p9.m0_2;

import s8.Intrinsics;

/**
 * Credentials cached with a server; all six fields are non-null strings.
 */
public final class CachedCredentials {
    public static final CachedCredentials$Companion Companion = new CachedCredentials$Companion();
    public final String fingerprint;
    public final String flow;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String uuid;

    public CachedCredentials(int seen, String uuid, String flow, String sni, String publicKey, String shortId, String fingerprint) {
        // All six bits must be set, so a record missing any field fails to load; for example, seen
        // 31 lacks fingerprint.
        if (63 != (seen & 63)) {
            m0_2.e(seen, 63, CachedCredentialsSerializer.INSTANCE.getDescriptor());
            // The call above reports the missing fields by throwing, so this line is not reached.
            throw null;
        }
        this.uuid = uuid;
        this.flow = flow;
        this.sni = sni;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedCredentials)) {
            return false;
        }
        CachedCredentials cachedCredentials = (CachedCredentials) obj;
        if (!Intrinsics.a(this.uuid, cachedCredentials.uuid) || !Intrinsics.a(this.flow, cachedCredentials.flow) || !Intrinsics.a(this.sni, cachedCredentials.sni) || !Intrinsics.a(this.publicKey, cachedCredentials.publicKey) || !Intrinsics.a(this.shortId, cachedCredentials.shortId) || !Intrinsics.a(this.fingerprint, cachedCredentials.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines field hashes with multiplier 31 in declaration order, matching equals.
        int g = a4.a_2.g(a4.a_2.g(a4.a_2.g(a4.a_2.g(this.uuid.hashCode() * 31, 31, this.flow), 31, this.sni), 31, this.publicKey), 31, this.shortId);
        return this.fingerprint.hashCode() + g;
    }

    @Override
    public final String toString() {
        StringBuilder m = a4.a_2.m("CachedCredentials(uuid=", this.uuid, ", flow=", this.flow, ", sni=");
        m.append(this.sni).append(", publicKey=").append(this.publicKey).append(", shortId=").append(this.shortId)
                .append(", fingerprint=").append(this.fingerprint).append(")");
        return m.toString();
    }

    /**
     * Rejects null for every field up front.
     */
    public CachedCredentials(String uuid, String flow, String sni, String publicKey, String shortId, String fingerprint) {
        Intrinsics.e(uuid, "uuid");
        Intrinsics.e(flow, "flow");
        Intrinsics.e(sni, "sni");
        Intrinsics.e(publicKey, "publicKey");
        Intrinsics.e(shortId, "shortId");
        Intrinsics.e(fingerprint, "fingerprint");
        this.uuid = uuid;
        this.flow = flow;
        this.sni = sni;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
    }
}
