package effects

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The root screen's start effect (kind 1): shows the loading screen for a moment, then clears its flag. */
class StateEffect(private val loading: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the effect leaves composition during the delay, it is cancelled and the loading flag
        // stays true.
        delay(LOADING_MS)
        loading.value = false
    }

    companion object {
        /**
         * In milliseconds.
         */
        const val LOADING_MS = 1200L
    }
}
