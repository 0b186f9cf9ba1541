/*
 * Runs one spinner turn and keeps a flag true while it lasts. The class wraps the function as a
 * suspend block for a LaunchedEffect.
 */
package app.ui.spinner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun SpinnerLoop(
    visible: Boolean,
    angle: Animatable<Float,AnimationVector1D>,
    spinning: MutableState<Boolean>,
) {
    // When not visible, the flag is cleared and no animation runs.
    if (!visible) { spinning.value = false; return }
    spinning.value = true
    // Snapping back to 0 makes every run a full 0 to 360 turn, even right after a turn has ended
    // at 360.
    angle.snapTo(0f)
    // Linear easing over 1000 ms gives 0.36 degrees per millisecond.
    angle.animateTo(360f, tween(durationMillis = 1000, easing = LinearEasing))
    spinning.value = false
}

/** SpinnerLoop as the LaunchedEffect block the character remembers (keyed on the connected flag). */
class SpinnerLoop(
    private val visible: Boolean,
    private val angle: Animatable<Float, AnimationVector1D>,
    private val spinning: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is never stored or used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SpinnerLoop(visible, angle, spinning)
}
