/*
 * Finishes the press held for a text field. A successful gesture emits Release and any other emits
 * Cancel; each is built from the held Press.
 */
package app.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Release

internal suspend fun TextFieldPressScope.releasePress(success: Boolean, interactionSource: MutableInteractionSource?) {
  // With no press held, nothing is emitted and nothing is cleared.
  val press = pressedInteraction.value ?: return
  val interaction = if (success) Release(press) else Cancel(press)
  interactionSource?.emit(interaction)
  // Cleared even when interactionSource is null.
  pressedInteraction.value = null
}
