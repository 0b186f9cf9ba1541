/*
 * Restart lambda that lets the Compose runtime re-run HomeScreenKt.StatusContent with the
 * arguments captured on the first call: the UI state, a long value, two callbacks, two focus
 * requesters and the caller's changed mask.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

public final class PaywallBodyLambda implements Function2 {
    public final UiState state;
    public final long value;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final FocusRequester primaryFocusRequester;
    public final FocusRequester secondaryFocusRequester;
    public final int changed;

    public PaywallBodyLambda(UiState state, long value, Function0 onPrimaryAction, Function0 onSecondaryAction, FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, int changed) {
        this.state = state;
        this.value = value;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The runtime's changed argument above is only null-checked by getClass and dropped; the
        // flags passed on come from the captured mask with its lowest bit forced on by | 1, then
        // run through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.StatusContent(this.state, this.value, this.onPrimaryAction, this.onSecondaryAction, this.primaryFocusRequester, this.secondaryFocusRequester, composer, flags);
        return Unit.INSTANCE;
    }
}
