/*
 * Drives HomeViewModel as Hilt builds it for an activity, with a local HTTP backend serving three
 * servers, and checks what reaches the singleton VPN manager and the stored preferences. Each test
 * gets a fresh activity, view model and consent result from field initializers. Events from the
 * view model go to a collector the test starts itself, so tests that need the consent flow call
 * collectEvents first. Every wait goes through await, which idles the main looper while polling,
 * and DataStore reads and writes run on a side thread through offMain.
 */
package com.garsazo.app.paywall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.local.UserPreferences
import app.model.ServerTier
import app.paywall.ConnectRequested
import app.paywall.HomeViewModel
import app.paywall.UiState
import app.settings.ActionHandler
import app.vpn.ActionLambda
import app.vpn.ActionRunner
import app.vpn.SingletonComponentImpl
import app.vpn.VpnPermissionFlow
import app.vpn.settings.ConnectedState
import app.vpn.settings.ConnectingState
import app.vpn.settings.FailedState
import app.vpn.settings.RequestingState
import app.vpn.settings.VpnErrorKind
import backend.BackendStub
import com.garsazo.app.App
import com.garsazo.app.vpn.SingBoxVpnService
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The main ViewModel as the app's Hilt components make it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /** An activity with the Hilt activity component, as MainActivity has. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's activity view-model factory finds the activity component through
         * generatedComponent, which is why Host implements GeneratedComponentManager.
         */
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    companion object {
        private val serverList = Files.createTempFile("servers", ".json")
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Paris is loaded to 85 percent and Tokyo is not free, which leaves Frankfurt as the
            // server the connect tests expect to see selected.
            Files.writeString(serverList, """{"servers": [
                {"id": "fr-1", "name": "Paris", "host": "10.0.0.3", "port": 443, "load_percent": 85,
                 "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}},
                {"id": "jp-1", "name": "Tokyo", "host": "10.0.0.2", "port": 443, "load_percent": 5, "is_free": false,
                 "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}},
                {"id": "de-1", "name": "Frankfurt", "host": "10.0.0.1", "port": 443, "load_percent": 20,
                 "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}}]}""")
            backend = BackendStub.start(0, serverList)
            System.setProperty(SingletonComponentImpl.API_BASE_PROPERTY, "http://127.0.0.1:${backend.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    /**
     * These initializers run per test instance, after startBackend, so the API base property is
     * already set when the component and view model are created.
     */
    private val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
    private val component = app.generatedComponent() as SingletonComponentImpl
    /**
     * setup() takes the activity through create, start and resume before the view model is made
     * from its store.
     */
    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()
    private val vm = ViewModelProvider(activity.viewModelStore,
        DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory),
        activity.defaultViewModelCreationExtras)[HomeViewModel::class.java]
    private val manager = component.vpnManagerProvider.get()

    init {
        // A null prepare result means VpnService.prepare reports consent as already given; JUnit
        // builds a new instance per test, so a test that changes it affects only itself.
        ShadowVpnService.setPrepareResult(null) // consent given, unless a test says otherwise
    }

    /**
     * Polls read every 20 ms, idling the main looper first so posted work runs, and returns the
     * first value done accepts; after 10 seconds it returns the last read without failing, so the
     * caller's assertion or cast reports the timeout.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        return read()
    }

    /** The app's store edits run their transform on Main, so the store is read and written from
     *  another thread while the main looper keeps idling. */
    private fun <T> offMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // Runs block on a fresh thread while the main thread stays in await idling the looper, so
        // store edits that hop to Main can complete.
        thread { result = runCatching { runBlocking { block() } } }
        // On timeout result is still null and the !! throws; otherwise getOrThrow returns the
        // value or rethrows the block's exception on the test thread.
        return await({ result }) { it != null }!!.getOrThrow()
    }

    /**
     * Waits until all three servers from the list are in the state and loading has ended.
     */
    private fun loaded(): UiState = await({ vm.uiState.value }) { it.servers.size == 3 && !it.isLoading }

    /** The screen's side of the events: the consent launcher and the collector of AppUtils. */
    private fun collectEvents() {
        // Registered directly on the registry, which unlike registerForActivityResult is allowed
        // on an already resumed activity; the key ties the consent result back to this callback.
        val launcher = activity.activityResultRegistry.register("vpn_consent", ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { ActionLambda(0, vm).invoke(it) })
        // The collector lives in viewModelScope, so it keeps running for the rest of the test.
        vm.viewModelScope.launch { vm.eventFlow.collect(VpnPermissionFlow(activity, vm, launcher)) }
    }

    @Test
    fun connectWithConsentReachesTheManagerWithTheServerAndTheSessionKey() {
        collectEvents()
        assertEquals("de-1", loaded().selectedServer!!.id)
        vm.onConnectClicked()
        val state = await({ manager.connectionState.value }) { it is ConnectingState } as ConnectingState
        // The server list gives every server the uuid x, so matching the stored key shows the
        // session key was put into the credentials.
        val key = offMain { component.guestPrefsProvider.get().vpnUuidFlow.first() as String }
        assertEquals("de-1", state.server.id)
        assertEquals(key, state.server.credentials!!.uuid)
        assertEquals(state.server, manager.pendingServer)
    }

    @Test
    fun theFourthConnectTriesTheInterstitialAndWithNoAdLoadedStillConnects() {
        val settings = component.userPreferencesProvider.get()
        // A stored count of 3 makes this click the fourth connection; the test then expects the
        // count at 4.
        offMain { settings.dataStore.edit { it[UserPreferences.CONNECTION_COUNT_KEY] = 3 } }
        collectEvents()
        val server = loaded().selectedServer!!
        vm.onConnectClicked()
        val state = await({ manager.connectionState.value }) { it is ConnectingState } as ConnectingState
        assertEquals(4, offMain { settings.connectionCountFlow.first() })
        assertEquals(server.id, state.server.id)
        assertEquals(state.server, manager.pendingServer)
        // No ad was loaded, so no show time is expected to be recorded even though the
        // interstitial was tried.
        assertEquals(null, offMain { settings.lastAdShownAtFlow.first() })
    }

    @Test
    fun connectWithoutConsentAsksForItAndARefusalFails() {
        // A non-null intent means consent is needed, so connecting must launch this intent.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP"))
        collectEvents()
        loaded()
        vm.onConnectClicked()
        assertEquals(RequestingState, await({ manager.connectionState.value }) { it == RequestingState })
        // peek leaves the request recorded; its intent is reused to send the result back.
        val asked = await({ shadowOf(activity).peekNextStartedActivityForResult() }) { it != null }
        assertEquals("android.net.vpn.SETUP", asked.intent.action)
        // RESULT_CANCELED travels through the registry to the launcher's callback, which the test
        // expects to end in PERMISSION_DENIED.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        assertEquals(FailedState(VpnErrorKind.PERMISSION_DENIED), await({ manager.connectionState.value }) { it is FailedState })
    }

    @Test
    fun fastestPicksAFreeServerUnderTheLoadLimit() {
        loaded()
        val listOpen = mutableStateOf(true)
        // The test expects this action to close the list, connect to Frankfurt and store
        // auto-select as on.
        ActionRunner(vm, 0, listOpen).invoke()
        val state = await({ manager.connectionState.value }) { it is ConnectingState } as ConnectingState
        assertEquals("de-1", state.server.id)
        assertFalse(listOpen.value)
        assertTrue(offMain { component.userPreferencesProvider.get().autoSelectFlow.first() })
    }

    @Test
    fun switchingServersWhileConnectedDisconnectsFirst() {
        val servers = loaded().servers
        // The manager is set connected directly, and the test waits for the view model to mirror
        // it before switching.
        manager.setConnected(servers[2])
        await({ vm.uiState.value.connectionState }) { it == ConnectedState(servers[2]) }
        ActionHandler(vm, 2, mutableStateOf(true)).invoke("jp-1")
        // The disconnect arrives as a service start; the test builds SingBoxVpnService with that
        // intent and delivers it (flags 0, start id 1), after which the manager is expected to
        // move on to Tokyo.
        val stop = await({ shadowOf(app).nextStartedService }) { it != null }
        assertEquals("com.garsazo.app.vpn.DISCONNECT", stop.action)
        Robolectric.buildService(SingBoxVpnService::class.java, stop).create().startCommand(0, 1)
        val state = await({ manager.connectionState.value }) { it is ConnectingState } as ConnectingState
        assertEquals("jp-1", state.server.id)
        // offMain inside await re-reads the store on every poll until it holds jp-1.
        assertEquals("jp-1", await({ offMain { component.userPreferencesProvider.get().lastSelectedServerFlow.first() } }) { it == "jp-1" })
    }

    @Test
    fun favouriteIsToggled() {
        loaded()
        vm.toggleFavorite("jp-1")
        // Toggling the same id twice adds and then removes it.
        assertEquals(setOf("jp-1"), await({ vm.uiState.value.favorites }) { it.isNotEmpty() })
        vm.toggleFavorite("jp-1")
        assertEquals(emptySet<String>(), await({ vm.uiState.value.favorites }) { it.isEmpty() })
    }

    @Test
    fun noAdForTheFirstThreeConnectionsNorWithinTenMinutesOfTheLastNorForPremium() {
        loaded()
        val ads = mutableListOf<Boolean>()
        // Every event in this test is treated as ConnectRequested, and only its showAd flag is
        // recorded.
        vm.viewModelScope.launch { vm.eventFlow.collect { ads += (it as ConnectRequested).showAd } }
        for (n in 1..4) {
            vm.onConnectClicked()
            // Waiting for each event before the next click keeps one entry per click, in order.
            await({ ads.size }) { it == n }
        }
        // Connections 1 to 3 bring no ad and the fourth does.
        assertEquals(listOf(false, false, false, true), ads)
        val store = component.userPreferencesProvider.get().dataStore
        // Nine minutes ago is inside the ten-minute window, so the fifth connect shows no ad.
        offMain { store.edit { it[UserPreferences.LAST_AD_SHOWN_AT_KEY] = System.currentTimeMillis() - 9 * 60_000L } }
        vm.onConnectClicked()
        // await returns the same list it polls, so last() is the fifth flag.
        assertEquals(false, await({ ads }) { it.size == 5 }.last())
        // Eleven minutes is past the window, so only the premium flag can hold back the ad;
        // waiting for the PREMIUM tier makes sure the view model has seen it before the click.
        offMain { store.edit { it[UserPreferences.LAST_AD_SHOWN_AT_KEY] = System.currentTimeMillis() - 11 * 60_000L; it[UserPreferences.IS_PREMIUM_KEY] = true } }
        await({ vm.uiState.value.tier }) { it == ServerTier.PREMIUM }
        vm.onConnectClicked()
        assertEquals(false, await({ ads }) { it.size == 6 }.last())
    }
}
