package app.compose.host

/**
 * What AnimationContinuation calls of Compose ui's internal AndroidViewHolder: its nested-scroll
 * dispatcher, whose post-fling takes the consumed and available velocities packed in longs.
 */
internal interface ViewHolder {
    val idle: FlingDispatcher
}

internal interface FlingDispatcher {
    /**
     * Each velocity comes packed into one long.
     */
    suspend fun animate(consumed: Long, available: Long)
}
