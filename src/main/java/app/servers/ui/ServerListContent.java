/*
 * Scaffold content lambda for the server list. Given the scaffold's padding, it either skips or
 * composes a full-size LazyColumn. On each composition it hands every captured list, set, id, flag
 * and callback, unchanged, to a fresh ServerListBody, which builds the rows. expandedCountries is
 * the one piece of mutable state that it carries through.
 */
package app.servers.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.paywall.ComposeBridge;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content of the server list: a LazyColumn inside the scaffold's padding whose items
 * ServerListBody builds.
 */
public final class ServerListContent implements Function3 {
    public final MutableState expandedCountries;
    public final String selectedId;
    public final List fastestServers;
    public final List groups;
    public final Set favoriteIds;
    public final Function0 onSelectAuto;
    public final Function1 onSelectServer;
    public final Function1 onToggleFavorite;
    public final boolean autoSelected;

    public ServerListContent(MutableState expandedCountries, String selectedId, List fastestServers, List groups,
            Set favoriteIds, Function0 onSelectAuto, Function1 onSelectServer, Function1 onToggleFavorite,
            boolean autoSelected) {
        this.expandedCountries = expandedCountries;
        this.selectedId = selectedId;
        this.fastestServers = fastestServers;
        this.groups = groups;
        this.favoriteIds = favoriteIds;
        this.onSelectAuto = onSelectAuto;
        this.onSelectServer = onSelectServer;
        this.onToggleFavorite = onToggleFavorite;
        this.autoSelected = autoSelected;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        PaddingValues padding = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // When the incoming flags hold no bits for the padding, the composer compares the padding
        // itself: it adds 4 when the padding differs from the last composition and 2 when it is
        // equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Example: incoming 16 with unchanged padding becomes 18, and 18 & 19 is 18, so a skipping
        // composer jumps to the group end. Changed padding gives 20, and 20 & 19 is 16, so the
        // column is composed again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every LazyColumn parameter but the modifier and the content keeps its default (254).
            LazyDslKt.LazyColumn(ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), null, null,
                    false, null, null, null, false, new ServerListBody(this.expandedCountries, this.selectedId,
                    this.fastestServers, this.groups, this.favoriteIds, this.onSelectAuto, this.onSelectServer,
                    this.onToggleFavorite, this.autoSelected), composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}
