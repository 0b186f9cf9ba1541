/*
 * Lets the Compose runtime re-run the brand header composable later with the same arguments it
 * first received. The server tier, the two callbacks and the caller's changed mask are stored at
 * construction, and each invoke passes them with the runtime's composer back into
 * HomeScreenKt.BrandHeader.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.model.ServerTier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes the brand header for the captured server tier.
 */
public final class BrandHeaderRestart implements Function2 {
    public final int changed;
    public final Function0 onOpenPremium;
    public final Function0 onOpenSettings;
    public final ServerTier serverTier;

    public BrandHeaderRestart(ServerTier serverTier, Function0 onOpenPremium, Function0 onOpenSettings, int changed) {
        this.serverTier = serverTier;
        this.onOpenPremium = onOpenPremium;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The runtime's own changed argument is unboxed and then dropped; the flags come from the
        // captured mask alone.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Forced bit set so the restarted brand header always recomposes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.BrandHeader(this.serverTier, this.onOpenPremium, this.onOpenSettings, composer, flags);
        return Unit.INSTANCE;
    }
}
