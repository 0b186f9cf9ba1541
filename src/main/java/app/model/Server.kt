package app.model

/**
 * The app's one server model (the remote ServerDto and the cached CachedServer map to it): the
 * endpoint, its load, whether free users may pick it, and its REALITY credentials when it has any.
 * countryCode (ISO 3166 alpha-2) groups the server list by country and gives the flag; neither the
 * backend's ServerDto nor the cached CachedServer carries it, so it is empty unless set.
 */
data class Server(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val loadPercent: Int,
    @JvmField val isFree: Boolean,
    @JvmField val credentials: RealityParams?,
    @JvmField val countryCode: String = "",
)
