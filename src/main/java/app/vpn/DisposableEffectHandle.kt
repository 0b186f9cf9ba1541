package app.vpn

import androidx.compose.runtime.DisposableEffectResult

/**
 * What a DisposableEffect returns, keeping what it set up (kind 2: the status-bar controller
 * ActionLambda kind 5 made light); disposing it does nothing.
 */
class DisposableEffectHandle(private val kind: Int, private val captured: Any?) : DisposableEffectResult {
    /**
     * Disposal undoes nothing. The captured value is only held.
     */
    override fun dispose() {
    }
}
