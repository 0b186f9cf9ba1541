package app.model

/**
 * The app's one server model (the remote ServerDto and the cached CachedServer map to it): the
 * endpoint, its load, whether free users may pick it, and its REALITY credentials when it has any.
 */
data class Server(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val loadPercent: Int,
    @JvmField val isFree: Boolean,
    @JvmField val credentials: RealityParams?,
)
