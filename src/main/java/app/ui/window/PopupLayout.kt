package app.ui.window

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Compose ui's PopupLayout as SwitchedFunction kind 27 reaches it: the parent layout coordinates, private in the library. */
class PopupLayout {
    /**
     * Both fields stay null until they are set.
     */
    var parentLayoutCoordinates: LayoutCoordinates? = null
    var popupContentSize: IntSize? = null

    companion object {
        /**
         * This returns the stored coordinates, which are null until a parent is recorded.
         */
        fun parentLayoutCoordinates(popup: PopupLayout): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
