package app.servers.ui;

import app.model.Server;

import kotlin.jvm.functions.Function1;

/**
 * Item keys of the server list's rows: kind 8 the Fast section, kind 9 a country group. A server
 * can be in both lists at once, so the two kinds give different keys.
 */
public final class ServerItemKey implements Function1 {
    public final int kind;

    public ServerItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        Server server = (Server) item;
        // Any kind other than 8 gives the srv_ prefix. E.g. server id 7 gives fast_7 and srv_7.
        return this.kind == 8 ? "fast_".concat(server.id) : "srv_".concat(server.id);
    }
}
