package app.paywall

import android.app.Application
import android.net.VpnService
import app.vpn.settings.IdleState
import app.vpn.settings.FailedState
import app.vpn.settings.ConnectingState
import app.vpn.settings.RequestingState
import app.vpn.settings.DisconnectingState
import app.vpn.settings.ConnectedState
import app.icon.Server
import app.icon.ServerConfig
import app.result.LoadError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class VpnConnectJob(
    private val model: MainViewModel,
    private val profile: Server,
    private val switchId: Int,
) {
    suspend fun invokeSuspend(): Any {
        when (switchId) {
            0 -> {
                val context: Application = model.application
                val vpnManager = model.vpnManager
                // A stored session key is used first; fetching one is only a fallback.
                var sessionKey = model.accountStore.sessionKey.first()
                if (sessionKey == null) {
                    // The fetch is limited to 10000 ms; a timeout yields null and takes the same
                    // path as a missing key.
                    sessionKey = withTimeoutOrNull(10000L) {
                        StatusPollJob(model, 1).invokeSuspend(this) as String?
                    }
                }
                // With no key, nothing connects and the failure is shown as a network error.
                if (sessionKey == null) {
                    model.uiState.update { state -> state.copy(error = LoadError.NETWORK) }
                    return Unit
                }
                val connection = profile.config
                // The profile is copied so its config carries the session key; a server with no
                // config stays without one.
                val freshProfile = Server(
                    id = profile.id,
                    name = profile.name,
                    host = profile.host,
                    latency = profile.latency,
                    load = profile.load,
                    isPremium = profile.isPremium,
                    config = if (connection != null) ServerConfig(key = sessionKey, flow = connection.flow, sni = connection.sni, publicKey = connection.publicKey, shortId = connection.shortId, fingerprint = connection.fingerprint) else null,
                    countryCode = profile.countryCode,
                    description = profile.description,
                )
                // A null intent means VPN permission is already granted, so the connection can
                // start at once.
                val intent = VpnService.prepare(context)
                if (intent == null) {
                    vpnManager.connect(context, freshProfile)
                } else {
                    // VPN permission is missing: remember the server and ask the user first
                    model.pendingServer = freshProfile
                    // RequestingState is set before the event is sent, so the UI is already
                    // waiting when consent is asked for.
                    vpnManager.mutableState.value = RequestingState
                    model.events.send(RequestConsent(freshProfile))
                }
            }
            1 -> {
                val connectionState = model.uiState.value.connectionState
                when (connectionState) {
                    is ConnectedState -> {
                        // Choosing the server that is already connected does nothing.
                        if (connectionState.server.id != profile.id) {
                            model.vpnManager.disconnect(model.application)
                            // Waits at most 5000 ms for IdleState; if it never arrives, connecting
                            // proceeds anyway.
                            withTimeoutOrNull(5000L) { StatusPollJob(model, 2).invokeSuspend(this) }
                        } else {
                            return Unit
                        }
                    }
                    is IdleState, is FailedState, is ConnectingState, is RequestingState, is DisconnectingState -> {}
                }
                // The state read before the disconnect is checked again, so a switch from
                // ConnectedState still connects.
                when (connectionState) {
                    is IdleState, is FailedState -> {
                        model.connect(profile)
                    }
                    is ConnectingState, is RequestingState, is DisconnectingState -> {}
                    is ConnectedState -> {
                        // Switching from another server once it has been disconnected
                        model.connect(profile)
                    }
                }
            }
            else -> model.connect(profile)
        }
        return Unit
    }
}
