/*
 * Keeps the arguments of one drawStateIcon call, so that Compose can rerun just that call when its
 * scope is invalidated.
 */
package drawing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppUtils.drawStateIcon. */
public final class DrawRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function1 content;
    private final int changed;

    public DrawRestart(Modifier modifier, Function1 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The arguments follow drawStateIcon's own order, with flags and composer before content
        // and modifier. The low bit forces the rerun.
        AppUtils.drawStateIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, content, modifier);
        return Unit.INSTANCE;
    }
}
