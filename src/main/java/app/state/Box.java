package app.state;

import androidx.compose.runtime.MutableState;

/** The holder DispatchLambda kind 7 writes (library lambda not identified): its current-binding state. */
public final class Box {
    /**
     * The reference is final, so writers change the state's value, never the state itself.
     */
    public final MutableState current;

    public Box(MutableState current) {
        this.current = current;
    }
}
