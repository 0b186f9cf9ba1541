package app.data.dto;

import com.garsazo.app.data.remote.dto.ServerListResponse$Companion;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The backend's server list: {"servers": [ServerDto, ...]}.
 */
public final class ServerListResponse {

    public static final ServerListResponse$Companion Companion = new ServerListResponse$Companion();

    public final List<ServerDto> servers;

    /**
     * seen is the serializer's bit mask: bit 0 servers, which is required.
     */
    public ServerListResponse(final int seen, final List<ServerDto> servers) {
        // Bit 0 is clear when the input had no "servers" key; throwMissingFieldException always
        // throws, so the throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ServerListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.servers = servers;
    }
}
