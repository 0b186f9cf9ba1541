package app.connect;

import androidx.compose.runtime.DisposableEffectResult;

/** An effect's empty onDispose {} (DispatchLambda kinds 16 and 27). */
public final class ResultPlaceholder implements DisposableEffectResult {
    /**
     * Nothing to undo, so disposing does nothing and may run any number of times.
     */
    @Override
    public void dispose() {
    }
}
