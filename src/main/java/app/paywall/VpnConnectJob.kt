/*
 * Starts a VPN connection to a given server, or switches to it, for a HomeViewModel, with switchId
 * choosing the path. Case 0 gets a session key, either stored or freshly fetched, and rebuilds the
 * server with that key as its credential uuid. It then either connects at once or asks for VPN
 * permission through the view model's event channel. Case 1 uses the current UI connection state
 * to decide whether a switch is needed, and disconnects first when another server is connected.
 * Any other id connects straight away.
 */
package app.paywall

import android.app.Application
import android.net.VpnService
import app.vpn.settings.IdleState
import app.vpn.settings.FailedState
import app.vpn.settings.ConnectingState
import app.vpn.settings.RequestingState
import app.vpn.settings.DisconnectingState
import app.vpn.settings.ConnectedState
import app.model.Server
import app.model.RealityParams
import app.result.ErrorKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class VpnConnectJob(
    private val model: HomeViewModel,
    private val profile: Server,
    private val switchId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend(): Any {
        when (switchId) {
            0 -> {
                val context: Application = model.application
                val vpnManager = model.manager
                var sessionKey = model.guestCredentialStore.vpnUuidFlow.first() as String?
                if (sessionKey == null) {
                    // When the store has no key, a fetch through StatusPollJob case 1 gets 10
                    // seconds, and a timeout yields null just like a missing result.
                    sessionKey = withTimeoutOrNull(10000L) {
                        StatusPollJob(model, 1).invokeSuspend(this) as String?
                    }
                }
                // Without a key no credentials can be built, so a network error is shown and
                // nothing is started.
                if (sessionKey == null) {
                    model.mutableUiState.update { state -> state.copy(error = ErrorKind.NETWORK) }
                    return Unit
                }
                val connection = profile.credentials
                // Copies every server field but puts the session key in as the credential uuid. A
                // server without credentials keeps null.
                val freshProfile = Server(
                    id = profile.id,
                    name = profile.name,
                    host = profile.host,
                    port = profile.port,
                    loadPercent = profile.loadPercent,
                    isFree = profile.isFree,
                    credentials = if (connection != null) RealityParams(uuid = sessionKey, flow = connection.flow, sni = connection.sni, publicKey = connection.publicKey, shortId = connection.shortId, fingerprint = connection.fingerprint) else null,
                )
                // VpnService.prepare returns null when the app already holds VPN permission, and
                // otherwise returns an intent for the system consent dialog.
                val intent = VpnService.prepare(context)
                if (intent == null) {
                    vpnManager.connect(context, freshProfile)
                } else {
                    // VPN permission is missing: remember the server and ask the user first
                    model.connectedServer = freshProfile
                    vpnManager.connectionState.value = RequestingState
                    model.eventChannel.send(RequestConsent(freshProfile))
                }
            }
            1 -> {
                // This snapshot is read once and used by both checks below, so after a disconnect
                // it still reads ConnectedState.
                val connectionState = model.mutableUiState.value.connectionState
                when (connectionState) {
                    is ConnectedState -> {
                        if (connectionState.server.id != profile.id) {
                            model.manager.disconnect(model.application)
                            // Waits up to 5 seconds for the manager to report idle. The connect
                            // below runs even if that timeout expires.
                            withTimeoutOrNull(5000L) { StatusPollJob(model, 2).invokeSuspend(this) }
                        } else {
                            return Unit
                        }
                    }
                    is IdleState, is FailedState, is ConnectingState, is RequestingState, is DisconnectingState -> {}
                }
                when (connectionState) {
                    is IdleState, is FailedState -> {
                        model.connectTo(profile)
                    }
                    is ConnectingState, is RequestingState, is DisconnectingState -> {}
                    is ConnectedState -> {
                        // Switching from another server once it has been disconnected
                        model.connectTo(profile)
                    }
                }
            }
            else -> model.connectTo(profile)
        }
        return Unit
    }
}
