package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ServerTier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes the consent content for the captured server tier.
 */
public final class ConsentContentLambda implements Function2 {
    public final int changed;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final ServerTier serverTier;

    public ConsentContentLambda(ServerTier serverTier, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.serverTier = serverTier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forced bit set so the restarted consent content always recomposes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.BrandHeader(this.serverTier, this.onConfirm, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
