/*
 * Runs the app once under Robolectric against a local HTTP backend and saves what the screen
 * shows. The class setup writes a two-server list to a temp file, starts the backend on it and
 * publishes its base address through system properties before the rule builds MainActivity. The
 * single test waits for the home screen, optionally opens the server list, captures the window
 * into a PNG and prints every text and content description in the semantics tree. The backend
 * lives for the whole class and is stopped after it.
 */
package com.garsazo.app

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.vpn.SingletonComponentImpl
import backend.BackendStub
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not one of the tests): starts the backend stand-in with a small server
 * list and points the API, update and public-IP URLs at it, boots App and MainActivity, lets the home screen settle (or, with -Dstart.screen=servers, taps the server card to open the server list), writes it to a PNG and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    companion object {
        /**
         * Set in startBackend and stopped in stopBackend, so it serves every test in the class.
         */
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            val servers = Files.createTempFile("servers", ".json")
            Files.writeString(servers, """{"servers": [
                {"id": "de-1", "name": "Frankfurt", "host": "10.0.0.1", "port": 443, "load_percent": 20,
                 "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}},
                {"id": "jp-1", "name": "Tokyo", "host": "10.0.0.2", "port": 443, "load_percent": 5, "is_free": false,
                 "credentials": {"uuid": "x", "sni": "example.com", "public_key": "pk"}}]}""")
            // The bound port is read back from backend.address rather than assumed, so every URL
            // below targets this server.
            backend = BackendStub.start(0, servers, Files.createTempDirectory("update"))
            val base = "http://127.0.0.1:${backend.address.port}"
            // Set in @BeforeClass, before any test instance exists and so before the rule launches
            // MainActivity; all three URLs share the one backend.
            System.setProperty(SingletonComponentImpl.API_BASE_PROPERTY, base)
            System.setProperty("garsazo.update.url", "$base/update/version.json")
            System.setProperty("garsazo.ip.url", "$base/ip")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // runCatching drops the timeout, so the screenshot is still taken after 10 seconds even if
        // no Frankfurt node ever appears.
        runCatching { rule.waitUntil(10_000) { rule.onAllNodesWithText("Frankfurt", substring = true).fetchSemanticsNodes().isNotEmpty() } }
        // -Dstart.screen=servers: tap the home server card, which opens the server list
        val screen = System.getProperty("start.screen", "home")
        if (screen == "servers") {
            // Takes the first match; if the wait above timed out with no match, this index throws.
            rule.onAllNodesWithText("Frankfurt", substring = true)[0].performClick()
            runCatching { rule.waitUntil(10_000) { rule.onAllNodesWithText("ALL SERVERS").fetchSemanticsNodes().isNotEmpty() } }
        }
        rule.waitForIdle()
        val window = rule.activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // PixelCopy reports on the main looper's handler, so idling that looper next lets the copy
        // finish before the bitmap is compressed.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // The file name defaults to the chosen screen, e.g. target/servers.png, and is resolved
        // against the working directory.
        val out = File(System.getProperty("garsazo.screenshot", "target/$screen.png")).absoluteFile
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${bitmap.width}x${bitmap.height} written to $out")
        val root = rule.onNode(isRoot()).fetchSemanticsNode()
        val texts = mutableListOf<String>()
        // Walks the tree depth first, each node's own texts before its children's, with content
        // descriptions in brackets to tell them from visible text.
        fun collect(node: androidx.compose.ui.semantics.SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
            node.children.forEach(::collect)
        }
        collect(root)
        println("Texts on screen:\n" + texts.joinToString("\n") { "  $it" })
    }
}
