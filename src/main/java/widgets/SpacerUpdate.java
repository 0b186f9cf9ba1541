package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.servers.ui.ServerListUiKt;
import app.ui.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the parameterless composables: kind 9 the server list's coming-soon label,
 * kind 10 its free badge, kind 11 the settings screen's theme title.
 */
public final class SpacerUpdate implements Function2 {
    public final int $$changed;
    public final int kind;

    public SpacerUpdate(int changed, int kind) {
        this.$$changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Bit 0 forces the restarted composable to recompose; the flags are recomputed on every
        // invoke.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        if (this.kind == 9) {
            ServerListUiKt.SpacerItem(changed, composer);
        } else if (this.kind == 10) {
            ServerListUiKt.IconSpacer(changed, composer);
        } else {
            SettingsScreenKt.ThemeTitle(changed, composer);
        }
        return Unit.INSTANCE;
    }
}
