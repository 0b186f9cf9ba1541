/*
 * Re-runs the root screen composable, AppUtils.ViewModelScreen, when Compose restarts its scope.
 * invoke passes the change flags captured at construction with bit 1 set through
 * updateChangedFlags, so the restarted call is treated as forced.
 */
package tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the root screen AppUtils.ViewModelScreen (kind 3), also the activity's root content. */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    public final int kind;

    public ScreenRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils.ViewModelScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
