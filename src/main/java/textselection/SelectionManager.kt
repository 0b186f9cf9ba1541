/*
 * Lets code outside Compose foundation call two members of its text field selection manager. The
 * suppressions allow this file to name the library's internal types. The companion's
 * updateSelection passes all six arguments unchanged to the abstract member and returns the
 * TextRange the subclass computes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package textselection

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose foundation's TextFieldSelectionManager as DelegatingAdapter reaches it
 * (updateSelection and setHandleState are private there); computing the selection is left to it.
 */
abstract class SelectionManager {
    abstract fun setHandleState(handleState: HandleState)

    /**
     * isStartOfSelection and isStartHandle tell which end of the selection is moving; the returned
     * range is the selection after the move.
     */
    abstract fun updateSelection(
        value: TextFieldValue,
        currentPosition: Offset,
        isStartOfSelection: Boolean,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
        isTouchBasedSelection: Boolean
    ): TextRange

    companion object {
        fun updateSelection(
            manager: SelectionManager,
            value: TextFieldValue,
            currentPosition: Offset,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean
        ): TextRange = manager.updateSelection(value, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection)
    }
}
