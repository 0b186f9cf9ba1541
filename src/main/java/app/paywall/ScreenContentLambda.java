/*
 * Restart lambda that lets the Compose runtime re-run HomeScreenKt.StatusIcon with the connection
 * state, enabled flag, two callbacks and two focus requesters captured on the first call. Each
 * invoke casts the runtime's composer, unboxes and drops the runtime's own changed argument, and
 * derives the flags from the captured mask with its lowest bit forced on through | 1 before
 * updateChangedFlags.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vpn.settings.ConnectionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final FocusRequester primaryFocusRequester;
    public final FocusRequester secondaryFocusRequester;
    /**
     * The caller's changed mask from the original call; it is the only source of the restart
     * flags.
     */
    public final int changed;
    public final ConnectionState connectionState;

    public ScreenContentLambda(ConnectionState connectionState, boolean enabled, Function0 onPrimaryAction, Function0 onSecondaryAction, FocusRequester primaryFocusRequester, FocusRequester secondaryFocusRequester, int changed) {
        this.connectionState = connectionState;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.primaryFocusRequester = primaryFocusRequester;
        this.secondaryFocusRequester = secondaryFocusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.StatusIcon(this.connectionState, this.enabled, this.onPrimaryAction, this.onSecondaryAction, this.primaryFocusRequester, this.secondaryFocusRequester, composer, flags);
        return Unit.INSTANCE;
    }
}
