package app.vpn.settings

import com.garsazo.app.vpn.SingBoxVpnService

/** Kind 2: the core's status callback for the service; a core that stopped on its own disconnects. */
class AccessToken(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        // The owner must be the service, or the cast throws ClassCastException. kind is not read.
        val service = owner as SingBoxVpnService
        service.getConnectionManager().disconnect(service)
    }
}
