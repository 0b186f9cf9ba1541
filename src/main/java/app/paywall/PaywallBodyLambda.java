package app.paywall;

import r8.Function0;
import r8.Function2;

import a1.FocusRequester;

import e8.Unit;

/**
 * Restart lambda that re-invokes the paywall body with the captured state, value and focus
 * requesters.
 */
public final class PaywallBodyLambda implements Function2 {
    public final HomeUiState state;
    public final long value;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final FocusRequester primaryFocusRequester;
    public final FocusRequester secondaryFocusRequester;
    public final int changed;

    public PaywallBodyLambda(HomeUiState state, long value, Function0 onPrimaryAction, Function0 onSecondaryAction, FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, int changed) {
        this.state = state;
        this.value = value;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j0.p_2 composer = (j0.p_2) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 0 makes the restart recompose rather than skip.
        int flags = j0.d_2.P(this.changed | 1);
        HomeScreenKt.PaywallBody(this.state, this.value, this.onPrimaryAction, this.onSecondaryAction, this.primaryFocusRequester, this.secondaryFocusRequester, composer, flags);
        return Unit.a;
    }
}
