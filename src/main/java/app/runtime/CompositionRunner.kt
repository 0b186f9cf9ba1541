package app.runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Compose runtime's Recomposer as SwitchedFunction kind 11 reaches it: stateLock, _state, closeCause and deriveStateLocked, private in the library; deriving the next state is left to it. */
abstract class CompositionRunner(val state: MutableStateFlow<Recomposer.State>) {
    /**
     * The lock shared with state changes; hold it while reading or changing closeCause.
     */
    val stateLock = Any()
    var closeCause: Throwable? = null

    /**
     * Returns null when no frame is awaited.
     */
    abstract fun takeFrameAwaiter(): CancellableContinuation<Unit>?
}
