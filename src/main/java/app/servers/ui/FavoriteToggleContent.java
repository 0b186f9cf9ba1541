package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the selection indicator; the default mask is ignored.
 */
public final class FavoriteToggleContent implements Function2 {
    public final boolean $isFavorite;
    public final Function0 $onToggle;

    public FavoriteToggleContent(boolean $isFavorite, Function0 $onToggle, int $$default) {
        this.$isFavorite = $isFavorite;
        this.$onToggle = $onToggle;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Always forces recomposition with no per-parameter stability information.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.SelectionIndicator(this.$isFavorite, this.$onToggle, composer, changed);
        return Unit.INSTANCE;
    }
}
