/*
 * Holds the six required string settings of a connection credential as an immutable value, with
 * field-wise equality, hashing and a readable string form. Two constructors fill the same fields.
 * The plain one checks each argument for null when it is called directly. The mask one is what
 * CachedCredentialsSerializer.deserialize calls: it takes a bitmask of the elements the decoder
 * saw and fails unless all six bits are set.
 */
package app.data.local;

import com.garsazo.app.data.local.CachedCredentials$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CachedCredentials {
    public static final CachedCredentials$Companion Companion = new CachedCredentials$Companion();
    public final String fingerprint;
    public final String flow;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String uuid;

    /**
     * Bit i of seen is set when element i was decoded, from uuid as bit 0 to fingerprint as bit 5,
     * and 63 covers all six low bits. For example, seen = 47 lacks bit 16 (shortId), so 47 & 63 =
     * 47, which differs from 63, and the missing-field exception is thrown with the serializer's
     * descriptor to name the absent field.
     */
    public CachedCredentials(int seen, String uuid, String flow, String sni, String publicKey, String shortId, String fingerprint) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CachedCredentialsSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws on its own, so this statement is never reached; it
            // only ends the branch so that the final fields need no assignment on it.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedCredentials)) {
            return false;
        }
        CachedCredentials cachedCredentials = (CachedCredentials) other;
        // Equality covers exactly the six fields that hashCode mixes, so equal values always hash
        // alike.
        if (!Intrinsics.areEqual(this.uuid, cachedCredentials.uuid) || !Intrinsics.areEqual(this.flow, cachedCredentials.flow) || !Intrinsics.areEqual(this.sni, cachedCredentials.sni) || !Intrinsics.areEqual(this.publicKey, cachedCredentials.publicKey) || !Intrinsics.areEqual(this.shortId, cachedCredentials.shortId) || !Intrinsics.areEqual(this.fingerprint, cachedCredentials.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, and int overflow simply wraps, which
        // is harmless for a hash.
        int hash = ((((this.uuid.hashCode() * 31 + this.flow.hashCode()) * 31 + this.sni.hashCode()) * 31 + this.publicKey.hashCode()) * 31 + this.shortId.hashCode()) * 31;
        return this.fingerprint.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CachedCredentials(uuid=").append(this.uuid).append(", flow=").append(this.flow).append(", sni=");
        builder.append(this.sni).append(", publicKey=").append(this.publicKey).append(", shortId=").append(this.shortId)
                .append(", fingerprint=").append(this.fingerprint).append(")");
        return builder.toString();
    }

    /**
     * Each argument is checked before any field is set, so passing null throws at once and never
     * leaves a half-built object.
     */
    public CachedCredentials(String uuid, String flow, String sni, String publicKey, String shortId, String fingerprint) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(sni, "sni");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(shortId, "shortId");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.uuid = uuid;
        this.flow = flow;
        this.sni = sni;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
    }
}
