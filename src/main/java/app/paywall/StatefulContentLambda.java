/*
 * Restart lambda that lets the Compose runtime re-run HomeScreenKt.HomeScreen with the UI state
 * and the seven callbacks captured on the first call, passed in the order they were received.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StatefulContentLambda implements Function2 {
    public final UiState state;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;

    /**
     * The changed argument is accepted but not stored, so no caller mask travels with this lambda.
     */
    public StatefulContentLambda(UiState state, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, int changed) {
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The flags are built from the constant 1 alone; the runtime's own changed argument is
        // only null-checked by getClass and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.HomeScreen(this.state, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, composer, flags);
        return Unit.INSTANCE;
    }
}
