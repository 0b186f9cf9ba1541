package app.vpn.settings

import app.model.Server

/** Where the VPN connection stands; VpnConnectionManager.connectionState holds the current one. */
sealed class ConnectionState

object IdleState : ConnectionState()

/** Waiting for the user's VPN consent. */
object RequestingState : ConnectionState()

/**
 * Data classes compare by server. A StateFlow holding one skips an equal new value.
 */
data class ConnectingState(@JvmField val server: Server) : ConnectionState()

data class ConnectedState(@JvmField val server: Server) : ConnectionState()

object DisconnectingState : ConnectionState()

/**
 * Equal reasons compare equal, so repeating the same failure does not re-emit.
 */
data class FailedState(@JvmField val reason: VpnErrorKind) : ConnectionState()
