package textfield;

import androidx.compose.ui.layout.LayoutCoordinates;

/** The text-field state whose layout coordinates SwitchLambda kind 26 records (library lambda not identified). */
public final class TextFieldState {
    public final LayoutState layoutState = new LayoutState();

    /** Its layout state: the coordinates last placed. */
    public static final class LayoutState {
        /**
         * Stays null until coordinates are recorded; each record replaces the previous ones.
         */
        public LayoutCoordinates coordinates;
    }
}
