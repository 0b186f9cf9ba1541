package foundation;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

/** Compose foundation's ScrollState as SwitchLambda kind 22 (its scrollable state) reaches it: _value, _maxValueState and accumulator, private in the library. */
public final class Canvas {
    /**
     * The scroll position is in whole pixels.
     */
    public final MutableIntState position;
    public final IntState maxPosition;
    /**
     * Holds the fractional scroll delta not yet added to the integer position. It starts at 0.
     */
    public float accumulated;

    public Canvas(MutableIntState position, IntState maxPosition) {
        this.position = position;
        this.maxPosition = maxPosition;
    }
}
