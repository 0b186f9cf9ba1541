package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the server list screen with the captured arguments when its scope
 * recomposes.
 */
public final class ServerGroupContent implements Function2 {
    public final boolean $expanded;
    public final Function1 $onDismiss;
    public final Function1 $onFavorite;
    public final Function0 $onSelect;
    public final Function0 $onToggle;
    public final Set $selectedIds;
    public final List $servers;
    public final String $title;

    /**
     * The dirty mask is accepted but not stored; the restart always passes changed flags built
     * from 1.
     */
    public ServerGroupContent(List $servers, String $title, boolean $expanded, Set $selectedIds, Function0 $onSelect, Function1 $onFavorite, Function1 $onDismiss, Function0 $onToggle, int $$dirty) {
        this.$servers = $servers;
        this.$title = $title;
        this.$expanded = $expanded;
        this.$selectedIds = $selectedIds;
        this.$onSelect = $onSelect;
        this.$onFavorite = $onFavorite;
        this.$onDismiss = $onDismiss;
        this.$onToggle = $onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Flag 1 forces recomposition so none of the captured arguments are treated as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.ServerListScreen(this.$servers, this.$title, this.$expanded, this.$selectedIds, this.$onSelect, this.$onFavorite, this.$onDismiss, this.$onToggle, composer, changed);
        return Unit.INSTANCE;
    }
}
