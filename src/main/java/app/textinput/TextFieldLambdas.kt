/*
 * Maps one argument to a result according to the instance's kind. The delete kinds read a
 * TextFieldPreparedSelection and find a boundary before or after the selection end. They return a
 * DeleteSurroundingTextCommand spanning the gap, or null when no boundary is found. The last kind
 * rebuilds a scroller position from saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textinput

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose foundation lambdas merged into one class: empty onTextLayout/onValueChange defaults (0-3),
 * TextFieldKeyInput's delete commands (4-9) and TextFieldScrollerPosition.Saver's restore (10).
 * The constructor is private, so only the eleven companion instances exist, and invoke dispatches
 * on their kind, 0 to 10.
 */
public class TextFieldLambdas private constructor(private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the argument without a check, so an argument of the wrong type throws
     * ClassCastException.
     */
    public override operator fun invoke(argument: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 ignore the argument after the cast and return Unit.
            0 -> {
                val layoutResult = argument as TextLayoutResult
                return Unit
            }
            1 -> {
                val value = argument as TextFieldValue
                return Unit
            }
            2 -> {
                val value = argument as TextFieldValue
                return Unit
            }
            3 -> {
                val value = argument as TextFieldValue
                return Unit
            }
            4 -> {
                val prepared = argument as TextFieldPreparedSelection
                // The distance goes into the first field. For example, end 10 with a preceding break
                // at 3 gives DeleteSurroundingTextCommand(7, 0).
                return DeleteSurroundingTextCommand(prepared.selection.end - prepared.getPrecedingCharacterIndex(), 0)
            }
            5 -> {
                val prepared = argument as TextFieldPreparedSelection
                // An index equal to -1 yields null instead of a command.
                val local = -1
                val index = prepared.getNextCharacterIndex()
                if (index != local) {
                    // Kinds 5, 7 and 9 put the distance past the end into the second field. For
                    // example, index 15 with end 10 gives DeleteSurroundingTextCommand(0, 5).
                    return DeleteSurroundingTextCommand(0, index - prepared.selection.end)
                } else {
                    return null
                }
            }
            6 -> {
                val prepared = argument as TextFieldPreparedSelection
                // A null offset yields null instead of a command.
                val offset = prepared.getPreviousWordOffset()
                if (offset != null) {
                    // For example, end 12 with the previous word offset at 6 gives
                    // DeleteSurroundingTextCommand(6, 0).
                    return DeleteSurroundingTextCommand(prepared.selection.end - offset.toInt(), 0)
                } else {
                    return null
                }
            }
            7 -> {
                val prepared = argument as TextFieldPreparedSelection
                val offset = prepared.getNextWordOffset()
                if (offset != null) {
                    // For example, end 4 with the next word offset at 9 gives
                    // DeleteSurroundingTextCommand(0, 5).
                    return DeleteSurroundingTextCommand(0, offset.toInt() - prepared.selection.end)
                } else {
                    return null
                }
            }
            8 -> {
                val prepared = argument as TextFieldPreparedSelection
                val table = prepared.layoutResult
                val value = if (table != null) {
                    // The selection start is mapped into transformed text, its line is found
                    // there, and that line's start is mapped back to original offsets. The start
                    // comes from selection.min but the distance is measured from selection.end.
                    // For example, min and end 14 on a line starting at 10 give
                    // DeleteSurroundingTextCommand(4, 0).
                    prepared.offsetMapping.transformedToOriginal(table.getLineStart(table.getLineForOffset(prepared.offsetMapping.originalToTransformed(prepared.selection.min))))
                } else {
                    // Without a layout result there are no lines to look up, so the branch returns
                    // null.
                    null
                }
                if (value != null) {
                    return DeleteSurroundingTextCommand(prepared.selection.end - value.toInt(), 0)
                } else {
                    return null
                }
            }
            9 -> {
                val prepared = argument as TextFieldPreparedSelection
                // For example, end 10 with a line end at 18 gives DeleteSurroundingTextCommand(0,
                // 8).
                val offset = prepared.getLineEndByOffset()
                if (offset != null) {
                    return DeleteSurroundingTextCommand(0, offset.toInt() - prepared.selection.end)
                } else {
                    return null
                }
            }
            else -> {
                // The saved list holds the scroll value at index 0 and a vertical flag at index 1.
                // For example, [3f, true] restores a Vertical position at 3f.
                val pair = argument as List<Any?>
                val orientation = if (pair[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return TextFieldScrollerPosition(orientation, pair[0] as Float)
            }
        }
    }
    public companion object {
        @JvmField public val emptyOnTextLayout: TextFieldLambdas = TextFieldLambdas(0)
        @JvmField public val emptyOnValueChange: TextFieldLambdas = TextFieldLambdas(1)
        @JvmField public val emptyOnValueChange2: TextFieldLambdas = TextFieldLambdas(2)
        @JvmField public val emptyOnValueChange3: TextFieldLambdas = TextFieldLambdas(3)
        @JvmField public val deletePrevChar: TextFieldLambdas = TextFieldLambdas(4)
        @JvmField public val deleteNextChar: TextFieldLambdas = TextFieldLambdas(5)
        @JvmField public val deletePrevWord: TextFieldLambdas = TextFieldLambdas(6)
        @JvmField public val deleteNextWord: TextFieldLambdas = TextFieldLambdas(7)
        @JvmField public val deleteFromLineStart: TextFieldLambdas = TextFieldLambdas(8)
        @JvmField public val deleteToLineEnd: TextFieldLambdas = TextFieldLambdas(9)
        @JvmField public val scrollerPositionRestore: TextFieldLambdas = TextFieldLambdas(10)
    }
}
