package app.paywall;

import k5.ServerTier;

import r8.Function0;
import r8.Function2;

import e8.Unit;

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
    public final Object invoke(Object obj, Object obj2) {
        j0.p_2 composer = (j0.p_2) obj;
        ((Integer) obj2).intValue();
        // Forced bit set so the restarted consent content always recomposes.
        int flags = j0.d_2.P(this.changed | 1);
        HomeScreenKt.ConsentContent(this.serverTier, this.onConfirm, this.onDismiss, composer, flags);
        return Unit.a;
    }
}
