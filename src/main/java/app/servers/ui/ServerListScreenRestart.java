/*
 * Restart lambda for ServerListScreen. It keeps the screen's eight arguments from construction
 * and, when invoked with a composer, calls ServerListScreen again with exactly those values.
 * Nothing is recomputed, so a restart shows the list, title and callbacks that the last full
 * composition passed in.
 */
package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerListScreenRestart implements Function2 {
    public final boolean autoSelected;
    public final Function1 onToggleFavorite;
    public final Function1 onSelectServer;
    public final Function0 onSelectAuto;
    public final Function0 onBack;
    public final Set favoriteIds;
    public final List servers;
    public final String title;

    public ServerListScreenRestart(List servers, String title, boolean autoSelected, Set favoriteIds, Function0 onSelectAuto, Function1 onSelectServer, Function1 onToggleFavorite, Function0 onBack, int dirty) {
        this.servers = servers;
        this.title = title;
        this.autoSelected = autoSelected;
        this.favoriteIds = favoriteIds;
        this.onSelectAuto = onSelectAuto;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The incoming changedValue is ignored. The flags are built by updateChangedFlags from 1,
        // the force bit, so ServerListScreen composes its body instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.ServerListScreen(this.servers, this.title, this.autoSelected, this.favoriteIds, this.onSelectAuto, this.onSelectServer, this.onToggleFavorite, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
