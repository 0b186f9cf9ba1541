/*
 * Exercises SingBoxVpnService under Robolectric through the VPN manager taken from the app's
 * generated component. TunBuilder shadows VpnService.Builder: it appends the MTU and addresses to
 * a shared string, ignores routes and DNS, and opens a temp file as the tun. manager.connect and
 * disconnect start the service by intent. runStartedService pops that intent and runs create and
 * startCommand on a service built for it. awaitState polls the manager's connection state for up
 * to 10 s. The generated sing-box config is checked by parsing the "config JSON: " line from the
 * VPN logger.
 */
package com.garsazo.app.vpn

import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import app.model.RealityParams
import app.model.Server
import app.vpn.SingletonComponentImpl
import app.vpn.settings.ConnectedState
import app.vpn.settings.ConnectingState
import app.vpn.settings.ConnectionState
import app.vpn.settings.FailedState
import app.vpn.settings.IdleState
import app.vpn.settings.NetworkChangeCallback
import app.vpn.settings.VpnErrorKind
import com.garsazo.app.App
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetwork
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SingBoxVpnServiceTest.TunBuilder::class])
class SingBoxVpnServiceTest {
    /** The system side of VpnService.Builder (addresses are checked by the OS, the tun is a file here). */
    @Implements(VpnService.Builder::class)
    class TunBuilder {
        /**
         * The builder instance being shadowed; every method returns it so the service's chained
         * calls keep working.
         */
        @RealObject lateinit var builder: VpnService.Builder

        @Implementation fun setMtu(mtu: Int) = builder.also { tun += "mtu $mtu " }
        @Implementation fun addAddress(address: String, prefix: Int) = builder.also { tun += "$address/$prefix " }
        @Implementation fun addRoute(address: String, prefix: Int) = builder
        @Implementation fun addDnsServer(address: String) = builder
        /**
         * A real read-write descriptor on a fresh temp file, so the service receives a non-null
         * tunDescriptor.
         */
        @Implementation fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)

        /**
         * Static across instances, so it accumulates over tests until the init block clears it.
         */
        companion object { var tun = "" }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.generatedComponent() as SingletonComponentImpl
    private val manager = component.vpnManagerProvider.get()
    private val reality = RealityParams("0b5c1a52-uuid", "xtls-rprx-vision", "www.example.com", "PUBKEY", "ab12", "chrome")
    private val server = Server("de-1", "Berlin", "vpn.example.test", 443, 10, true, reality)

    init {
        TunBuilder.tun = "" // the tuns opened by earlier tests
    }

    /** The intent the app last started the service with, run through a service built for it. */
    private fun runStartedService() = shadowOf(app).nextStartedService.let {
        Robolectric.buildService(SingBoxVpnService::class.java, it).create().startCommand(0, 1)
    }

    private fun awaitState(done: (ConnectionState) -> Boolean): ConnectionState {
        // Returns the current state even when the deadline passes first, so the caller's
        // assertEquals reports what was actually reached.
        val until = System.currentTimeMillis() + 10_000
        while (!done(manager.connectionState.value as ConnectionState) && System.currentTimeMillis() < until) Thread.sleep(20)
        return manager.connectionState.value as ConnectionState
    }

    @Test
    fun connectBuildsTheRealityConfigOpensTheTunThenDisconnects() {
        manager.connect(app, server)
        val service = runStartedService().get()
        // Waiting for Failed as well ends the wait early on failure and shows the failed state in
        // the assertion.
        assertEquals(ConnectedState(server), awaitState { it is ConnectedState || it is FailedState })
        assertNotNull(service.networkState.tunDescriptor)
        assertEquals("mtu 9000 172.19.0.1/30 ", TunBuilder.tun)
        val config = Json.parseToJsonElement(
            component.vpnLoggerProvider.get().logs.value.first { it.startsWith("config JSON: ") }.removePrefix("config JSON: "))
        val proxy = config.jsonObject["outbounds"]!!.jsonArray[0].jsonObject
        assertEquals("vless", proxy["type"]!!.jsonPrimitive.content)
        val tls = proxy["tls"]!!.jsonObject["reality"]!!.jsonObject
        assertEquals("PUBKEY", tls["public_key"]!!.jsonPrimitive.content)
        assertEquals("ab12", tls["short_id"]!!.jsonPrimitive.content)

        manager.disconnect(app)
        // The disconnect intent must also be run through a service before the state returns to
        // Idle and the elapsed time to 0.
        runStartedService()
        assertEquals(IdleState, manager.connectionState.value)
        assertEquals(0L, manager.elapsedMs.value)
    }

    @Test
    fun aNewNetworkWhileConnectedReconnectsToTheSameServerButNotTooSoonNorWhenNotConnected() {
        manager.connect(app, server)
        val service = runStartedService().get()
        awaitState { it is ConnectedState }
        val until = System.currentTimeMillis() + 10_000
        // The network callback is registered after connecting, so it is polled for up to 10 s.
        while (service.networkCallback == null && System.currentTimeMillis() < until) Thread.sleep(20)
        val connectivity = shadowOf(service.getSystemService(ConnectivityManager::class.java))
        // single also asserts that exactly one NetworkChangeCallback is registered.
        val watcher = connectivity.networkCallbacks.single { it is NetworkChangeCallback }
        val network = ShadowNetwork.newInstance(7)

        watcher.onAvailable(network) // within 3 s of the connect
        assertNull(service.disconnectJob)
        // Moving lastUpdate 5 s back gets past the time guard, and the Idle state then leaves only
        // the connected-state guard to block a reconnect.
        service.lastUpdate -= 5_000
        manager.connectionState.value = IdleState
        watcher.onAvailable(network)
        assertNull(service.disconnectJob)

        // With both guards passed, the next network triggers a reconnect. The state goes to
        // Connecting, a CONNECT intent is started, and the same server is pending.
        manager.setConnected(server)
        watcher.onAvailable(network)
        assertEquals(ConnectingState(server), awaitState { it is ConnectingState })
        assertEquals("com.garsazo.app.vpn.CONNECT", shadowOf(app).nextStartedService.action)
        assertEquals(server, manager.pendingServer)
    }

    @Test
    fun serverWithoutCredentialsFails() {
        manager.connect(app, server.copy(credentials = null))
        runStartedService()
        assertEquals(FailedState(VpnErrorKind.MISSING_CREDENTIALS), awaitState { it is FailedState })
    }

    @Test
    fun connectWithoutPendingServerFails() {
        // Starting the service straight with the CONNECT action skips manager.connect, so no
        // server is pending. The failure is checked at once, without awaitState.
        Robolectric.buildService(SingBoxVpnService::class.java, Intent("com.garsazo.app.vpn.CONNECT")).create().startCommand(0, 1)
        assertEquals(FailedState(VpnErrorKind.NO_SERVER), manager.connectionState.value)
    }

    @Test
    fun revokeFails() {
        // onRevoke is called directly on a created service, and the state must become Failed with
        // REVOKED.
        Robolectric.buildService(SingBoxVpnService::class.java).create().get().onRevoke()
        assertEquals(FailedState(VpnErrorKind.REVOKED), manager.connectionState.value)
    }
}
