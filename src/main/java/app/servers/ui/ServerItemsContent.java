package app.servers.ui;

import androidx.compose.runtime.Composer;

import app.model.Server;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list rows of the servers in `servers` (kind 0: the Fast section; kind 1: an open country
 * group, whose rows are indented). A row is highlighted when it is the selected server and Fastest
 * is not on; a tap selects it, a tap on its heart toggles it as a favourite.
 */
public final class ServerItemsContent implements Function4 {
    public final List servers;
    public final boolean autoSelected;
    public final String selectedId;
    public final Set favoriteIds;
    public final Function1 onSelectServer;
    public final Function1 onToggleFavorite;
    public final int kind;

    public ServerItemsContent(List servers, boolean autoSelected, String selectedId, Set favoriteIds,
            Function1 onSelectServer, Function1 onToggleFavorite, int kind) {
        this.servers = servers;
        this.autoSelected = autoSelected;
        this.selectedId = selectedId;
        this.favoriteIds = favoriteIds;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object item, Object composerValue, Object changedValue) {
        Server server = (Server) item;
        Composer composer = (Composer) composerValue;
        // With Fastest on, no row is highlighted, not even the one whose id matches. A null
        // selectedId matches nothing.
        boolean selected = !this.autoSelected && server.id.equals(this.selectedId);
        // Both callbacks receive only server.id, never the Server itself.
        ServerListUiKt.ServerRow(server, selected, this.favoriteIds.contains(server.id), () -> {
            this.onSelectServer.invoke(server.id);
            return Unit.INSTANCE;
        }, () -> {
            this.onToggleFavorite.invoke(server.id);
            return Unit.INSTANCE;
        }, this.kind == 1, composer, 0, this.kind == 1 ? 0 : 32);
        return Unit.INSTANCE;
    }
}
