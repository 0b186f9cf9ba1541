package tracking;

import androidx.compose.runtime.MutableState;

/** The owner whose position state SwitchLambda kind 24 sets (library lambda not identified). */
public final class PositionTracker {
    /**
     * Writing this state makes the composables that read it recompose.
     */
    public final MutableState positionState;

    public PositionTracker(MutableState positionState) {
        this.positionState = positionState;
    }
}
