/*
 * Hosts SettingsScreen and VpnLogScreen in a Hilt-backed activity with a local backend and checks
 * theme storage, locale choice, the connection test, the log actions and the outgoing intents. The
 * activity is built once per test and torn down in closeHost; the compose rule is empty and only
 * finds what host.setContent shows. Tests that wait turn off the clock's auto-advance and use
 * await, which idles the main looper and steps frames by hand. Preferences are read straight from
 * the DataStore in the singleton component.
 */
package com.garsazo.app.settings

import android.app.LocaleManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.WindowInsetsControllerCompat
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import app.data.local.UserPreferences
import app.paywall.HomeViewModel
import app.ui.screens.VpnLogScreenKt
import app.ui.settings.SettingsScreenKt
import app.ui.theme.AppTheme
import app.vpn.SingletonComponentImpl
import backend.BackendStub
import com.garsazo.app.App
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings screen and the VPN log screen in a Hilt activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SettingsScreenTest {
    /** An activity with the Hilt activity component and Hilt's view-model factory, as MainActivity has. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
        /**
         * Overriding the default factory lets the plain ViewModelProvider(host) below get
         * HomeViewModel through Hilt's activity factory.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    companion object {
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The backend gets an empty temp file as its server list.
            backend = BackendStub.start(0, Files.createTempFile("servers", ".json"))
            System.setProperty(SingletonComponentImpl.API_BASE_PROPERTY, "http://127.0.0.1:${backend.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    /**
     * An empty rule launches nothing itself; content is set on host and the rule finds it there.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val component = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl
    /**
     * The controller is kept so closeHost can take this activity through pause, stop and destroy.
     */
    private val controller = Robolectric.buildActivity(Host::class.java).setup()
    private val host = controller.get()
    private val vm = ViewModelProvider(host)[HomeViewModel::class.java]
    /**
     * Written from inside the theme during composition, so a test can see which color scheme is in
     * force.
     */
    private var background = Color.Unspecified

    @After
    fun closeHost() {
        controller.pause().stop().destroy()
        // Idling after destroy runs work posted during teardown before the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The settings screen as the root screen shows it: in the app theme, on the main view model. */
    private fun showSettings() = host.setContent {
        val state by vm.uiState.collectAsState()
        AppTheme(state.themeState) {
            background = MaterialTheme.colorScheme.background
            // The theme change goes through vm::setThemeMode; the other three callbacks are empty.
            SettingsScreenKt.SettingsScreen(state.themeState, vm::setThemeMode, {}, {}, {}, null, currentComposer, 0)
        }
    }

    /** Runs the main looper and the frames until done (the frames by hand: the test's spinner never ends). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        compose.mainClock.autoAdvance = false
        val until = System.currentTimeMillis() + 10_000
        // done is checked before each turn, so a condition that already holds returns without
        // idling; on timeout the last read comes back and the caller's assertion fails.
        while (!done(read()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
        return read()
    }

    private fun awaitText(text: String) =
        await({ compose.onAllNodesWithText(text).fetchSemanticsNodes().size }) { it > 0 }.also { compose.onNodeWithText(text).assertExists() }

    /**
     * Reads the store's first snapshot on the test thread, giving null while the key is unset.
     */
    private fun stored(key: Preferences.Key<String>) = runBlocking { component.dataStoreProvider.get().data.first()[key] }

    @Test
    fun darkThemeIsStoredAndTheScreenTurnsDark() {
        showSettings()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Dark").performClick()
        // The click only requests the change; await steps the looper until the store holds dark.
        assertEquals("dark", await({ stored(UserPreferences.THEME_MODE_KEY) }) { it == "dark" })
        // The captured background turning dark shows AppTheme followed the stored mode.
        assertEquals(darkColorScheme().background, await({ background }) { it == darkColorScheme().background })
        // Dark status bar icons are expected to be off with the dark theme.
        assertFalse(WindowInsetsControllerCompat(host.window, host.window.decorView).isAppearanceLightStatusBars)
    }

    @Test
    fun chosenLanguageGoesToTheLocaleManager() {
        showSettings()
        compose.onNodeWithText("System default").assertExists()
        compose.onNodeWithText("Language").performClick()
        compose.onNodeWithText("日本語").performClick()
        // The choice is expected to reach the platform LocaleManager as the tag ja.
        assertEquals("ja", host.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        // The language list is expected to close after a choice.
        compose.onNodeWithText("日本語").assertDoesNotExist()
    }

    @Test
    fun connectionTestShowsTheAddressTheServerSawThenTheNetworkError() {
        // Pointing the IP URL at the backend makes it report the loopback address it saw.
        System.setProperty("garsazo.ip.url", "http://127.0.0.1:${backend.address.port}/ip")
        showSettings()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Connection test").performClick()
        awaitText("Current IP: 127.0.0.1")
        compose.onNodeWithText("Direct (no VPN)").assertExists()

        // ServerSocket(0) takes a free port only to learn its number and closes it at once, so the
        // retry targets a port with nothing listening and fails.
        System.setProperty("garsazo.ip.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/ip")
        compose.onNodeWithText("Retry").performClick()
        awaitText("Network error")
        compose.onNodeWithText("Close").performClick()
        // Close is expected to dismiss the dialog along with its error text.
        assertEquals(0, await({ compose.onAllNodesWithText("Network error").fetchSemanticsNodes().size }) { it == 0 })
    }

    @Test
    fun vpnLogListsTheLoggerLinesCopiesAndClearsThem() {
        // Lines logged before the screen is shown must appear on it.
        val logger = component.vpnLoggerProvider.get()
        logger.log("core started")
        logger.log("tun opened")
        host.setContent { VpnLogScreenKt.VpnLogScreen({}, null, currentComposer, 0) }
        compose.onNodeWithText("tun opened").assertExists()
        compose.onNodeWithContentDescription("Copy").performClick()
        val clip = host.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // Copy joins the lines with newlines, in logged order.
        assertEquals("core started\ntun opened", clip.getItemAt(0).text)
        assertEquals("Log copied", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithContentDescription("Clear").performClick()
        compose.onNodeWithText("The log is empty").assertExists()
        // Clear empties the logger itself, not just the screen.
        assertEquals(emptyList<String>(), logger.logs.value)
    }

    @Test
    fun privacyAndReportStartTheirIntentsAndTheVersionIsShown() {
        showSettings()
        // The shown version must match the one in the report text checked below.
        compose.onNodeWithText("0.6.8").assertExists()
        compose.onNodeWithText("Privacy policy").performClick()
        val privacy = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://product.example/privacy", privacy.action to privacy.dataString)
        compose.onNodeWithText("Report a problem").performClick()
        // The report is started through a chooser, so the mail intent is read from EXTRA_INTENT of
        // the started intent.
        val mail = shadowOf(host).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
        assertEquals(listOf("support@product.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Problem report", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body starts with the app line and its build number, followed by the Android line.
        assert(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("App: Product 0.6.8 (148)\nAndroid: "))
    }
}
