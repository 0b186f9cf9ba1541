/*
 * Scales an element up while it is focused and clips it to a shape.
 */
package modifiers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape

/** Focus feedback for D-pad use: the element grows to [focusedScale] while it holds focus. */
object FocusModifiers {
    @JvmStatic
    fun focusScale(modifier: Modifier, shape: Shape, focusedScale: Float): Modifier = modifier.composed {
        // composed gives each element that uses this modifier its own remembered focus flag.
        var focused by remember { mutableStateOf(false) }
        // scale draws the element larger without changing its layout size. For example, 1.1 shows
        // it ten percent larger while focused, and it returns to 1 when unfocused.
        Modifier.onFocusChanged { focused = it.isFocused }.scale(if (focused) focusedScale else 1f).clip(shape)
    }
}
