package app.servers.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws the signal bars for a resource id; the default mask is dropped.
 */
public final class ErrorMessageContent implements Function2 {
    public final int $messageRes;

    public ErrorMessageContent(int $messageRes, int $$default) {
        this.$messageRes = $messageRes;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Forced recomposition, since the mask is built only from 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ServerListUiKt.SignalBars(this.$messageRes, composer, changed);
        return Unit.INSTANCE;
    }
}
