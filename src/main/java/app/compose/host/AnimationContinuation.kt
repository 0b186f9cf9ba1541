/*
 * Animates the owner's `idle` value by calling `animate` with `0` and `duration`, in an order set
 * by `expanded`, which is fixed when the instance is built.
 */
package app.compose.host

import kotlinx.coroutines.CoroutineScope

internal class AnimationContinuation : suspend (CoroutineScope) -> Unit {
    private val expanded: Boolean
    private val owner: ViewHolder
    private val duration: Long

    constructor(
        expanded: Boolean,
        owner: ViewHolder,
        duration: Long,
    ) {
        this.expanded = expanded
        this.owner = owner
        this.duration = duration
    }

    override suspend fun invoke(p1: CoroutineScope) {
        val animatable = owner.idle
        if (!expanded) {
            // When not expanded, the arguments are `0`, then `duration`; the expanded branch swaps
            // them.
            animatable.animate(0L, duration)
        } else {
            animatable.animate(duration, 0L)
        }
    }
}
