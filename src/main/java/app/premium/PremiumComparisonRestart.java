package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PremiumScreenKt.PremiumComparison (kind 8 of a merged restart class, the only
 * kind the app has): composes the table again with the captured changed flags.
 */
public final class PremiumComparisonRestart implements Function2 {
    public final int changed;
    public final int kind;

    public PremiumComparisonRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 forces recomposition, so the table is redrawn even when its flags mark it as
        // unchanged.
        PremiumScreenKt.PremiumComparison(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
