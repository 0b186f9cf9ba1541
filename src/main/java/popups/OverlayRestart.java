/*
 * Stores the arguments of one renderState call and reruns that call when Compose restarts its
 * scope, so the menu recomposes alone.
 */
package popups;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppUtils.renderState (Compose foundation's ContextMenu; its own is package-private). */
public final class OverlayRestart implements Function2<Composer, Integer, Unit> {
    private final ContextMenuState state;
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final Function1 builder;
    private final int changed;

    /**
     * Here the modifier comes before the builder, unlike in expandableSection's restart, because
     * renderState takes them in that order.
     */
    public OverlayRestart(ContextMenuState state, Function0 onDismiss, Modifier modifier, Function1 builder, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit set before updateChangedFlags marks this pass as forced, so renderState runs
        // its body instead of skipping. The integer argument is ignored.
        AppUtils.renderState(state, onDismiss, modifier, builder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
