package app.textinput

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

// Compose foundation's tapPressTextFieldModifier onPress: press, then release or cancel.
internal suspend fun TextFieldPressScope.handlePress(pressScope: PressGestureScope, position: Offset) {
  // The press is emitted in its own coroutine, so the wait for release below does not wait on it.
  coroutineScope.launch {
    emitPress(pressedInteraction, position, interactionSource)
  }
  // The second launch starts only after the press is released or cancelled.
  val success = pressScope.tryAwaitRelease()
  coroutineScope.launch {
    releasePress(success, interactionSource)
  }
}
