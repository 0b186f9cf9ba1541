/*
 * Replays one lazyListHost call with its captured arguments when Compose restarts that call's
 * scope, so only this layout recomposes.
 */
package lazyhost;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppUtils.lazyListHost (Compose foundation's LazyLayout; its own is package-private). */
public final class LazyHostRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 itemProvider;
    private final Modifier modifier;
    /**
     * The same prefetch state object is passed back on every restart, so any prefetch work it
     * tracks carries over.
     */
    private final LazyLayoutPrefetchState prefetchState;
    private final Function2 measurePolicy;
    private final int changed;

    public LazyHostRestart(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Function2 measurePolicy, int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.prefetchState = prefetchState;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // updateChangedFlags with the low bit set marks the restart as forced, so lazyListHost
        // runs its body instead of skipping. The integer argument is ignored.
        AppUtils.lazyListHost(itemProvider, modifier, prefetchState, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
