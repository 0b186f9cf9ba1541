/*
 * Restart lambda for one server row. When its scope is invalidated, Compose calls it with a
 * composer, and it redraws ServerRow from the captured server, favourite and selected flags, click
 * callbacks and enabled flag.
 */
package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.Server;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerCardContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onFavoriteClick;
    public final Server server;
    public final boolean isEnabled;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final int $$changed;
    public final int $$default;

    public ServerCardContent(Server server, boolean isFavorite, boolean isSelected, Function0 onClick, Function0 onFavoriteClick, boolean isEnabled, int $$changed, int $$default) {
        this.server = server;
        this.isFavorite = isFavorite;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onFavoriteClick = onFavoriteClick;
        this.isEnabled = isEnabled;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The captured changed mask is kept with bit 0 set to force recomposition. The default
        // mask is passed through unchanged, so ServerRow fills in the same defaulted arguments as
        // on the first call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ServerListUiKt.ServerRow(this.server, this.isFavorite, this.isSelected, this.onClick, this.onFavoriteClick, this.isEnabled, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
