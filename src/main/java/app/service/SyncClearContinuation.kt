package app.service

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

// Compose foundation's tapPressTextFieldModifier onPress: press, then release or cancel.
internal suspend fun Factory.syncClearState(progress: PressGestureScope, position: Offset) {
  coroutineScope.launch {
    clearSession(stateHolder, position, action)
  }
  // The second launch starts only after the press is released or cancelled.
  val useSecure = progress.tryAwaitRelease()
  coroutineScope.launch {
    clearStateHolder(useSecure, action)
  }
}
