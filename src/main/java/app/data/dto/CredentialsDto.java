/*
 * Holds one set of connection credentials as six immutable strings, built by
 * CredentialsDtoSerializer.deserialize from a bitmask of the elements it actually read. The
 * constructor rejects a missing uuid, sni or publicKey and fills fixed defaults for the three
 * optional elements. equals, hashCode and toString all cover the same six fields in the same
 * order, so two objects decoded from inputs that differ only in an omitted default compare equal.
 */
package app.data.dto;

import com.garsazo.app.data.remote.dto.CredentialsDto$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsDto {

    public static final CredentialsDto$Companion Companion;

    public final String fingerprint;
    public final String flow;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String uuid;

    /**
     * In seen, bit i marks element i in the serializer's descriptor order: uuid 0, flow 1, sni 2,
     * publicKey 3, shortId 4, fingerprint 5.
     */
    public CredentialsDto(final int seen, final String uuid, final String flow, final String sni, final String publicKey, final String shortId, final String fingerprint) {
        super();
        // 0xD is bits 0, 2 and 3, so uuid, sni and publicKey are required. For example, seen = 0x5
        // lacks publicKey and goes to throwMissingFieldException. throw null stops construction if that call returns.
        if (0xD != (seen & 0xD)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 13, CredentialsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        // When bit 1 is clear, the flow argument is ignored even if it is non-null, and the
        // default applies. serialize leaves out this same value, so a round trip restores it.
        if ((seen & 0x2) == 0x0) {
            this.flow = "xtls-rprx-vision";
        }
        else {
            this.flow = flow;
        }
        this.sni = sni;
        this.publicKey = publicKey;
        // A missing short_id becomes the empty string. For example, seen = 0xD gives shortId "",
        // flow "xtls-rprx-vision" and fingerprint "chrome".
        if ((seen & 0x10) == 0x0) {
            this.shortId = "";
        }
        else {
            this.shortId = shortId;
        }
        if ((seen & 0x20) == 0x0) {
            this.fingerprint = "chrome";
        }
        else {
            this.fingerprint = fingerprint;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialsDto)) {
            return false;
        }
        final CredentialsDto credentialsDto = (CredentialsDto)o;
        if (!Intrinsics.areEqual(this.uuid, credentialsDto.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flow, credentialsDto.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sni, credentialsDto.sni)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, credentialsDto.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortId, credentialsDto.shortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, credentialsDto.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the same six fields that equals compares, so equal
        // objects always produce equal hashes.
        return ((((this.uuid.hashCode() * 31 + this.flow.hashCode()) * 31 + this.sni.hashCode()) * 31 + this.publicKey.hashCode()) * 31 + this.shortId.hashCode()) * 31 + this.fingerprint.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CredentialsDto(uuid=").append(this.uuid).append(", flow=").append(this.flow).append(", sni=").append(this.sni).append(", publicKey=").append(this.publicKey).append(", shortId=").append(this.shortId).append(", fingerprint=").append(this.fingerprint).append(")").toString();
    }

    static {
        Companion = new CredentialsDto$Companion();
    }
}
