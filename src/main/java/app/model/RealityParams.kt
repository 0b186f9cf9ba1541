package app.model

/** A server's VLESS + REALITY credentials; uuid is the guest's key once a connection is made. */
data class RealityParams(
    @JvmField val uuid: String,
    @JvmField val flow: String,
    @JvmField val sni: String,
    @JvmField val publicKey: String,
    @JvmField val shortId: String,
    @JvmField val fingerprint: String,
)
