/*
 * Holds the arguments of one connectionStatusIcon call, so that Compose can rerun just that call
 * when its recompose scope is invalidated.
 */
package character;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;
import app.vpn.settings.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppUtils.connectionStatusIcon (the character). */
public final class CharacterIconRestart implements Function2<Composer, Integer, Unit> {
    private final ConnectionState state;
    private final boolean enabled;
    private final Function0 onConnect;
    private final Function0 onDisconnect;
    private final Modifier modifier;
    private final int changed;

    /**
     * The fields are captured once and replayed unchanged on every restart.
     */
    public CharacterIconRestart(ConnectionState state, boolean enabled, Function0 onConnect, Function0 onDisconnect, Modifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The change bits pass through updateChangedFlags with the low bit set, which marks the
        // rerun as forced so the composable does not skip itself. The integer argument is ignored.
        AppUtils.connectionStatusIcon(state, enabled, onConnect, onDisconnect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
