package vpncore

import app.vpn.settings.loadSettings
import com.garsazo.app.vpn.SingBoxVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run after a disconnect (kind 0), a revoke (1) or a start without an action (5): waits for the service's settings to be loaded. */
class ServiceCleanupTask(
    private val service: SingBoxVpnService,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until loadSettings returns; a failure there propagates out of this task.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadSettings(service)
    }
}
