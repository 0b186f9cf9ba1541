package app.vpn.settings

import app.model.Server
import com.garsazo.app.vpn.SingBoxVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The service's work for a server: kind 0 connects (startVpn), 1 reconnects after a network change. */
class ServiceTask(
    private val service: SingBoxVpnService,
    private val server: Server,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any nonzero kind reconnects.
        if (kind == 0) service.startVpn(server) else service.scheduleReconnect(server)
    }
}
