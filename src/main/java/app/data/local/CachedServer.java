/*
 * Describes one server entry as an immutable value: identifier, display name, host and port, a
 * load percentage, a free flag and optional CachedCredentials. It has field-wise equality, hashing
 * and a string form. The mask constructor, used by CachedServerSerializer.deserialize, requires
 * the first six elements and treats credentials as optional. The other constructor is for direct
 * use and accepts null credentials.
 */
package app.data.local;

import com.garsazo.app.data.local.CachedServer$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CachedServer {
    public static final CachedServer$Companion Companion = new CachedServer$Companion();
    public final CachedCredentials credentials;
    public final String host;
    public final String id;
    public final boolean isFree;
    public final int loadPercent;
    public final String name;
    public final int port;

    /**
     * seen holds one bit per element: 1 through 32 for id through isFree, and 64 for credentials.
     * Only the low six bits (63) must all be present. So seen = 63 is valid and gives null
     * credentials, while seen = 127 keeps the decoded credentials.
     */
    public CachedServer(int seen, String id, String name, String host, int port, int loadPercent, boolean isFree, CachedCredentials cachedCredentials) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CachedServerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.loadPercent = loadPercent;
        this.isFree = isFree;
        // A clear bit 64 means the credentials element was absent from the input, so the field
        // takes the default, null.
        if ((seen & 64) == 0) {
            this.credentials = null;
        } else {
            this.credentials = cachedCredentials;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedServer)) {
            return false;
        }
        CachedServer cachedServer = (CachedServer) other;
        // Compares every field. Credentials go through areEqual, which counts two null values as
        // equal.
        if (!Intrinsics.areEqual(this.id, cachedServer.id) || !Intrinsics.areEqual(this.name, cachedServer.name) || !Intrinsics.areEqual(this.host, cachedServer.host) || this.port != cachedServer.port || this.loadPercent != cachedServer.loadPercent || this.isFree != cachedServer.isFree || !Intrinsics.areEqual(this.credentials, cachedServer.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Primitives hash by their boxed-type rules; for example, Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        int hash = (((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.host.hashCode()) * 31 + Integer.hashCode(this.port)) * 31 + Integer.hashCode(this.loadPercent)) * 31 + Boolean.hashCode(this.isFree)) * 31;
        CachedCredentials cachedCredentials = this.credentials;
        // Null credentials add 0, which matches equals treating two null values as equal.
        return hash + (cachedCredentials == null ? 0 : cachedCredentials.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CachedServer(id=").append(this.id).append(", name=").append(this.name).append(", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", loadPercent=");
        builder.append(this.loadPercent);
        builder.append(", isFree=");
        builder.append(this.isFree);
        builder.append(", credentials=");
        // Appends the credentials' own toString, or the text null when there are none.
        builder.append(this.credentials);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only the three strings are checked for null; port, load and the flag are primitives, and
     * credentials may be null.
     */
    public CachedServer(String id, String name, String host, int port, int loadPercent, boolean isFree, CachedCredentials cachedCredentials) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.loadPercent = loadPercent;
        this.isFree = isFree;
        this.credentials = cachedCredentials;
    }
}
