/*
 * Starts the VPN tunnel for one server. It builds a JSON config from the server's credentials,
 * tries up to twice to start the core, and waits up to 15 seconds for the tunnel to report ready.
 * It then marks the server connected and registers a network callback. Each failing stage sets an
 * error kind on the connection manager, stops the service and returns early. scheduleReconnect
 * waits two seconds and reconnects only if the state is still connected.
 */
package app.vpn.settings

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import app.model.Server
import app.settings.ActionHandler
import com.garsazo.app.vpn.SingBoxVpnService
import java.io.File
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal suspend fun SingBoxVpnService.startVpn(server: Server) {
  val builder = vpnTunnel
  val logger = builder.logger
  logger.log("build() — server=${server.name} ${server.host}:${server.port}")
  // The config is built only when credentials exist; otherwise configJson stays null and the check
  // below ends with MISSING_CREDENTIALS.
  val reality = server.credentials
  var configJson: String? = null
  if (reality != null) {
    // Only the first eight characters of the uuid reach the log.
    val uuidShort = reality.uuid.take(8)
    logger.log("uuid=$uuidShort… sni=${reality.sni} fp=${reality.fingerprint} flow=${reality.flow}")
    val logFile = File(File(builder.context.filesDir, "work"), "box.log")
    configJson = buildJsonObject {
      putJsonObject("log") {
        put("level", "debug")
        put("output", logFile.absolutePath)
        put("timestamp", true)
      }
      putJsonObject("dns") {
        putJsonArray("servers", ConfigSection(14))
        put("strategy", "prefer_ipv4")
        put("final", "dns-remote")
      }
      putJsonArray("inbounds", ConfigSection(12))
      putJsonArray("outbounds", ActionHandler(server, 4, reality) as JsonArrayBuilder.() -> Unit)
      putJsonObject("route") {
        putJsonArray("rules", ConfigSection(13))
        put("final", "proxy")
      }
    }.toString()
    logger.log("config JSON: $configJson")
  }
  if (configJson == null) {
    getVpnLogger()
    VpnConnectionManager.setError(getConnectionManager(), VpnErrorKind.MISSING_CREDENTIALS)
    stopVpn()
    return
  }
  getVpnLogger().log("config built OK (${configJson.length} chars)")
  val tunPlatform = AndroidPlatformInterface(this, getVpnLogger())
  networkState = tunPlatform
  getVpnLogger()
  var coreOk = false
  var attempt = 0

  // attempt grows only in the catch, so a success breaks out and two failures end the loop. After
  // each failure the core is stopped, ignoring any error from stop, before the next try.
  while (attempt < 2) {
    try {
      val displayAttempt = attempt + 1
      getVpnLogger().log("core.start() attempt $displayAttempt/2")
      (coreService as SingBoxCore).start(configJson, tunPlatform)
      getVpnLogger().log("core.start() attempt $displayAttempt succeeded")
      coreOk = true
      break
    } catch (err: Exception) {
      ++attempt
      Log.e("SingBoxVpnService", "코어 시작 실패 (시도 $attempt/2)", err)
      getVpnLogger().log("core.start() attempt $attempt EXCEPTION: ${err.message}")
      runCatching {
        (coreService as SingBoxCore).stop()
      }
    }
  }

  if (!coreOk) {
    getVpnLogger()
    VpnConnectionManager.setError(getConnectionManager(), VpnErrorKind.CORE_ERROR)
    stopVpn()
    return
  }

  getVpnLogger()

  try {
    withTimeout(15000L) {
      tunPlatform.stateFlow.await()
    }
  } catch (timeout: TimeoutCancellationException) {
    getVpnLogger()
    VpnConnectionManager.setError(getConnectionManager(), VpnErrorKind.CORE_ERROR)
    stopVpn()
    return
  } catch (tunErr: Exception) {
    getVpnLogger().log("TUN open FAILED: ${tunErr.message} → CORE_ERROR")
    VpnConnectionManager.setError(getConnectionManager(), VpnErrorKind.CORE_ERROR)
    stopVpn()
    return
  }

  getVpnLogger()

  val manager = getConnectionManager()
  manager.setConnected(server)
  settingsStore.removeKey(server.id)
  lastUpdate = System.currentTimeMillis()
  cancelNetworkMonitoring()

  val cm = getSystemService(ConnectivityManager::class.java)
  // When no ConnectivityManager is available, no network callback is set up.
  if (cm != null) {
    val cb = NetworkChangeCallback(this, server)
    val request = NetworkRequest.Builder()
      .addCapability(12)
      .addCapability(15)
      .build()
    // A failed registration is ignored, yet the callback is still stored in networkCallback.
    runCatching {
      cm.registerNetworkCallback(request, cb)
    }
    networkCallback = cb
    getVpnLogger()
  }

  val outboundParser = AccessToken(2, this)
  (coreService as SingBoxCore).pendingState = outboundParser
}

internal suspend fun SingBoxVpnService.scheduleReconnect(server: Server) {
  getVpnLogger()
  delay(2000L)
  val statusFlow = getConnectionManager().connectionState.value
  getVpnLogger().log("[DIAG] scheduleReconnect: delay 후 state=$statusFlow")
  // Only a ConnectedState after the 2000 ms wait triggers a reconnect. The running job is
  // cancelled and resources are released before connect is called again.
  if (statusFlow is ConnectedState) {
    getVpnLogger().log("네트워크 전환 감지 → VPN 재연결 (${server.name})")
    val job = connectJob
    if (job != null) {
      job.cancel(null)
    }
    releaseResources()
    getConnectionManager().connect(this, server)
  } else {
    getVpnLogger()
  }
}
