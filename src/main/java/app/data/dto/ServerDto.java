/*
 * Holds one server entry: its identity, address, load, a free flag and optional nested
 * credentials. It is built from a seen bitmask by ServerDtoSerializer.deserialize. The constructor
 * requires id, name, host and port, and fills defaults for loadPercent, isFree and credentials.
 * equals, hashCode and toString cover all seven fields, and null credentials count in equality and
 * hashing.
 */
package app.data.dto;

import com.garsazo.app.data.remote.dto.ServerDto$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ServerDto {

    public static final ServerDto$Companion Companion;
    public final CredentialsDto credentials;
    public final String host;
    public final String id;
    public final boolean isFree;
    public final int loadPercent;
    public final String name;
    public final int port;

    /**
     * In seen, bit i marks element i: id 0, name 1, host 2, port 3, load_percent 4, is_free 5,
     * credentials 6.
     */
    public ServerDto(final int seen, final String id, final String name, final String host, final int port, final int loadPercent, final boolean isFree, final CredentialsDto credentials) {
        super();
        // 15 is bits 0 to 3, so id, name, host and port must all be present. For example, seen =
        // 0x7 lacks port and goes to throwMissingFieldException. throw null stops construction if that call returns.
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ServerDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        // Defaults apply whenever a bit is clear, and the passed value is then ignored. For
        // example, seen = 0xF gives loadPercent 0, isFree true and credentials null.
        if ((seen & 0x10) == 0x0) {
            this.loadPercent = 0;
        }
        else {
            this.loadPercent = loadPercent;
        }
        if ((seen & 0x20) == 0x0) {
            this.isFree = true;
        }
        else {
            this.isFree = isFree;
        }
        // credentials is the only field that can be null after construction. An explicitly decoded
        // null sets bit 6 and also ends up null here.
        if ((seen & 0x40) == 0x0) {
            this.credentials = null;
        }
        else {
            this.credentials = credentials;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerDto)) {
            return false;
        }
        final ServerDto serverDto = (ServerDto)o;
        if (!Intrinsics.areEqual(this.id, serverDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serverDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, serverDto.host)) {
            return false;
        }
        if (this.port != serverDto.port) {
            return false;
        }
        if (this.loadPercent != serverDto.loadPercent) {
            return false;
        }
        if (this.isFree != serverDto.isFree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentials, serverDto.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold runs over id, name, host and port, then loadPercent, isFree and
        // credentials. These are the same fields equals compares, so equal servers hash alike.
        final int hash = (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.host.hashCode()) * 31 + Integer.hashCode(this.port)) * 31;
        final boolean booleanValue = this.isFree;
        int credentialsHash;
        // Null credentials contribute 0, so a server without credentials still hashes without
        // throwing.
        if (this.credentials == null) {
            credentialsHash = 0x0;
        }
        else {
            credentialsHash = this.credentials.hashCode();
        }
        return ((hash + Integer.hashCode(this.loadPercent)) * 31 + Boolean.hashCode(booleanValue)) * 31 + credentialsHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ServerDto(id=").append(this.id).append(", name=").append(this.name).append(", host=").append(this.host).append(", port=").append(this.port).append(", loadPercent=").append(this.loadPercent).append(", isFree=").append(this.isFree).append(", credentials=").append(this.credentials).append(")").toString();
    }

    static {
        Companion = new ServerDto$Companion();
    }
}
