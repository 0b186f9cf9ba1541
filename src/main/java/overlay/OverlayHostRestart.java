/*
 * Captures the arguments of one expandableSection call and replays them when Compose invalidates
 * that call's scope, so the section recomposes on its own.
 */
package overlay;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppUtils.expandableSection (Compose foundation's ContextMenuArea; its own is package-private). */
public final class OverlayHostRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The menu state is the same object on every replay, so whatever open or closed status it
     * holds carries over across restarts.
     */
    private final ContextMenuState state;
    private final Function0 onDismiss;
    private final Function1 builder;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function2 content;
    private final int changed;

    public OverlayHostRestart(ContextMenuState state, Function0 onDismiss, Function1 builder, Modifier modifier, boolean enabled, Function2 content, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments must follow expandableSection's parameter order. The low bit forces the
        // rerun instead of a skip.
        AppUtils.expandableSection(state, onDismiss, builder, modifier, enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
