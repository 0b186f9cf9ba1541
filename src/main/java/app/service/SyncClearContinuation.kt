package app.service

import kotlinx.coroutines.launch

internal suspend fun Factory.syncClearState(progress: Progress, position: PackedOffset) {
  coroutineScope.launch {
    clearSession(stateHolder, position, action)
  }
  // The second launch starts only after progress resolves.
  val useSecure = progress.awaitResult()
  coroutineScope.launch {
    clearStateHolder(useSecure, action)
  }
}
