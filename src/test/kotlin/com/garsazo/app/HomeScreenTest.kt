/*
 * Drives MainActivity under Robolectric on a 360x720 dp screen against a loopback backend serving
 * two servers. It checks the home screen, connecting and disconnecting through SingBoxVpnService,
 * the interstitial and traffic notice, the server list with favourites, premium, settings and the
 * traffic dialog. Helpers wait up to ten seconds for text and run the service start the activity
 * queued. Store edits run off the main thread while its looper idles. Tests that connect set the
 * VPN prepare result to null, so no consent screen comes up.
 */
package com.garsazo.app

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.data.local.UserPreferences
import java.time.Duration
import kotlin.concurrent.thread
import app.paywall.HomeViewModel
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.vpn.SingletonComponentImpl
import com.garsazo.app.vpn.SingBoxVpnService
import com.garsazo.app.vpn.SingBoxVpnServiceTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.vpn.settings.ConnectedState
import app.vpn.settings.FailedState
import app.vpn.settings.IdleState
import app.vpn.settings.VpnErrorKind
import backend.BackendStub
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

/** MainActivity as the app starts it: the home screen over the backend stand-in, and the heart's connect/disconnect. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp", shadows = [SingBoxVpnServiceTest.TunBuilder::class])
class HomeScreenTest {
    companion object {
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            val servers = Files.createTempFile("servers", ".json")
            // Both servers carry credentials so either can be connected; de-1, listed first, is
            // the one the home card shows at start.
            Files.writeString(servers, """{"servers": [{"id": "de-1", "name": "Frankfurt", "host": "10.0.0.1", "port": 443,
                "load_percent": 20, "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}},
                {"id": "jp-1", "name": "Tokyo", "host": "10.0.0.2", "port": 443,
                "load_percent": 30, "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}}]}""")
            // A fresh empty directory is passed for update files, and the update URL set below
            // points at this same server.
            backend = BackendStub.start(0, servers, Files.createTempDirectory("update"))
            val base = "http://127.0.0.1:${backend.address.port}"
            System.setProperty(SingletonComponentImpl.API_BASE_PROPERTY, base)
            // Both properties are set in @BeforeClass, before the rule launches the activity for
            // each test.
            System.setProperty("garsazo.update.url", "$base/update/version.json")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Getters rather than vals, because rule.activity only exists once the rule has launched the
     * activity, after the test instance is built.
     */
    private val component get() = (rule.activity.application as App).generatedComponent() as SingletonComponentImpl
    private val manager get() = ((rule.activity.application as App).generatedComponent() as SingletonComponentImpl).vpnManagerProvider.get()

    private fun awaitText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** How the node is painted (its Icon's paint modifier, tint included). */
    private fun markPaint(node: SemanticsNodeInteraction) =
        node.fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier.toString() }.first { it.startsWith("PainterElement") }

    /** The intent the app starts the VPN service with, once sent, run through a service built for it. */
    private fun runStartedService() {
        // The app only queues the start intent, so the test builds the service itself and hands it
        // that intent, with startCommand flags 0 and start id 1.
        rule.waitUntil(10_000) { shadowOf(rule.activity.application).peekNextStartedService() != null }
        Robolectric.buildService(SingBoxVpnService::class.java, shadowOf(rule.activity.application).nextStartedService).create().startCommand(0, 1)
    }

    /** Runs [block] on another thread while the main looper, where the app's own store edits run, is kept idling. */
    private fun <T> offMain(block: suspend () -> T): T {
        // The worker thread publishes its outcome here; runCatching carries an exception back so
        // getOrThrow rethrows it on the test thread.
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block() } } }
        // Without idling on each poll, the worker's block could never finish and the wait would
        // time out after 10 s.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun startShowsTheHomeScreenWithTheServerAndStatus() {
        awaitText("Frankfurt")
        rule.onNodeWithText("Tap to connect").assertExists()
        rule.onNodeWithText("Auto").assertExists()
        rule.onNodeWithContentDescription("Premium").assertExists()
    }

    @Test
    fun startAsksForTheNotificationPermission() {
        rule.waitUntil(10_000) { shadowOf(rule.activity).lastRequestedPermission != null }
        val asked = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
    }

    @Test
    fun heartConnectsThroughTheServiceAndDisconnects() {
        // A null prepare result means VPN consent is already granted, so the app sends the start
        // intent directly.
        ShadowVpnService.setPrepareResult(null)
        awaitText("Frankfurt")
        // The last clickable node in the tree is taken to be the connect heart.
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        // Each click queues one start intent: the first connects, the second disconnects.
        runStartedService()
        awaitText("Connected")
        assertEquals("de-1", (manager.connectionState.value as ConnectedState).server.id)
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        runStartedService()
        awaitText("Tap to connect")
        assertTrue(manager.connectionState.value is IdleState)
    }

    @Test
    fun theFourthConnectShowsThePreloadedAdStoresItsTimeAndTheTrafficNoticeForThreeSeconds() {
        ShadowVpnService.setPrepareResult(null)
        val settings = component.userPreferencesProvider.get()
        // A stored count of 3 makes the next connect the fourth.
        offMain { settings.dataStore.edit { it[UserPreferences.CONNECTION_COUNT_KEY] = 3 } }
        awaitText("Frankfurt")
        // The ad must be preloaded before the click, or no ad would be shown.
        rule.waitUntil(10_000) { component.adStateProvider.get().interstitialAd != null }
        val before = System.currentTimeMillis()
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        awaitText("Traffic limit reached")
        // Waits until the store records the show time, which must fall between the click and now.
        val shownAt = offMain { settings.lastAdShownAtFlow.first { it != null } }!!
        assertTrue(shownAt in before..System.currentTimeMillis())
        // The shown ad is consumed, leaving no preloaded one.
        assertEquals(null, component.adStateProvider.get().interstitialAd)
        // Advancing the looper clock 2.9 s keeps the notice up; a further 0.2 s passes the 3 s
        // mark, after which it must disappear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900))
        rule.onNodeWithText("Traffic limit reached").assertExists()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Traffic limit reached").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun statusTextFollowsAFailure() {
        awaitText("Frankfurt")
        // Setting the manager's state directly, with no service involved, checks that the status
        // text follows it.
        manager.connectionState.value = FailedState(VpnErrorKind.PERMISSION_DENIED)
        awaitText("Connection failed")
    }

    @Test
    fun serverCardOpensTheListWhereBackReturnsAndAPickedServerIsShownAndStored() {
        ShadowVpnService.setPrepareResult(null)
        awaitText("Frankfurt")
        // The card opens the list; Back returns home, and the card opens the list again.
        rule.onNodeWithText("Frankfurt").performClick()
        awaitText("ALL SERVERS")
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("Tap to connect")
        rule.onNodeWithText("Frankfurt").performClick()
        awaitText("Tokyo")
        // Tokyo's favourite mark: stored, and drawn in the favourite colour
        val mark = rule.onNode(hasContentDescription("Favourite") and hasParent(hasAnySibling(hasText("Tokyo"))), useUnmergedTree = true)
        val before = markPaint(mark)
        mark.performClick()
        // Polled because the store write completes asynchronously; jp-1 must be the only
        // favourite.
        rule.waitUntil(10_000) { runBlocking { component.userPreferencesProvider.get().favoriteServerIdsFlow.first() } == setOf("jp-1") }
        rule.waitUntil(10_000) { markPaint(mark) != before }
        // picking closes the list and connects to the server
        rule.onNodeWithText("Tokyo").performClick()
        runStartedService()
        awaitText("Connected")
        awaitText("Tokyo") // the card follows the stored pick, which lands after the list closes
        // The pick must also be stored as the last selected server id.
        rule.waitUntil(10_000) { runBlocking { component.userPreferencesProvider.get().lastSelectedServerFlow.first() } == "jp-1" }
    }

    @Test
    fun premiumOpensFromHomeAndBackReturns() {
        awaitText("Frankfurt")
        rule.onNodeWithContentDescription("Premium").performClick()
        // Unlimited is text the premium screen shows.
        awaitText("Unlimited")
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("Tap to connect")
    }

    @Test
    fun settingsOpenFromHomeAndRedeemACouponOpensPremiumWithTheCouponField() {
        awaitText("Frankfurt")
        rule.onNodeWithContentDescription("Settings").performClick()
        awaitText("Connection test")
        // performScrollTo because the entry may lie below the visible part of the 720 dp screen.
        rule.onNodeWithText("Redeem a coupon").performScrollTo().performClick()
        awaitText("Coupon code")
        // The coupon field comes up on the premium screen, alongside its Unlimited text.
        rule.onNodeWithText("Unlimited").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("Tap to connect")
    }

    @Test
    fun trafficLimitDialogShowsWhenTheStateAsksUpgradeOpensPremiumDismissCloses() {
        awaitText("Frankfurt")
        // The activity-scoped instance, whose state changes below the screen is expected to pick
        // up.
        val model = ViewModelProvider(rule.activity)[HomeViewModel::class.java]
        // Raises the dialog by editing the UI state directly.
        model.mutableUiState.update { it.copy(showTrafficDialog = true) }
        awaitText("Traffic limit reached")
        rule.onNodeWithText("Upgrade").performClick()
        awaitText("Unlimited")
        // Upgrade both opens premium and removes the dialog.
        rule.onNodeWithText("Traffic limit reached").assertDoesNotExist()
        rule.onNodeWithContentDescription("Back").performClick()
        awaitText("Tap to connect")
        model.mutableUiState.update { it.copy(showTrafficDialog = true) }
        awaitText("Traffic limit reached")
        rule.onNodeWithText("Dismiss").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Traffic limit reached").fetchSemanticsNodes().isEmpty() }
        // Dismiss must clear the flag in the state, not only hide the dialog.
        assertFalse(model.uiState.value.showTrafficDialog)
        rule.onNodeWithText("Tap to connect").assertExists()
    }
}
