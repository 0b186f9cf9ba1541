/*
 * Runs the app's update flow end to end under Robolectric against a loopback HTTP server. The
 * server starts once per class and serves version.json and app.apk from a temp folder. Each test
 * rewrites version.json and sets the garsazo.update.url property before taking an UpdateManager
 * from the app's generated component, because the check starts as soon as the manager exists.
 * awaitJobs then pumps the main looper until the manager's coroutines finish, so assertions see
 * settled state. showDialog renders UpdateDialog.Content from the manager's state flow, wiring its
 * buttons to startDownload, install and dismiss.
 */
package com.garsazo.app.update

import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.update.UpdateDialog
import app.update.UpdateDownloading
import app.update.UpdateIdleState
import app.update.UpdateManager
import app.update.UpdateReadyToInstall
import app.update.UpdateState
import app.vpn.SingletonComponentImpl
import backend.BackendStub
import com.garsazo.app.App
import com.sun.net.httpserver.HttpServer
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update check, dialog, download and install as the app wires them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Class-wide fixtures, shared by every test: the server, its folder and the expected APK
     * bytes.
     */
    companion object {
        private val updateDir = Files.createTempDirectory("update")
        /**
         * Each byte is its index wrapped modulo 256 (0..127, then -128..-1, repeating), so a
         * truncated, padded or reordered download fails the byte comparisons below.
         */
        private val apk = ByteArray(200_000) { it.toByte() }
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the OS pick a free port, read back through backend.address.port. Passing
            // the update folder is what makes the server answer /update/{name} from it.
            backend = BackendStub.start(0, updateDir.resolve("servers.json"), updateDir)
            // Writing after start is fine because the server reads the file anew on each request.
            Files.write(updateDir.resolve("app.apk"), apk)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    @get:Rule val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** Serves a version file with this code, then starts the manager, whose check runs at once. */
    private fun managerChecking(versionCode: Int, port: Int = backend.address.port): UpdateManager {
        // The port parameter lets serverDownShowsNoDialog aim the check at a port with no
        // listener.
        val base = "http://127.0.0.1:$port/update"
        Files.writeString(updateDir.resolve("version.json"), """{"version_code": $versionCode, "version_name": "0.7.0",
            "download_url": "$base/app.apk", "release_notes": "Faster connect"}""")
        System.setProperty("garsazo.update.url", "$base/version.json")
        // Waiting on the jobs here means every caller gets a manager whose version check has
        // already finished.
        return (app.generatedComponent() as SingletonComponentImpl).updateManagerProvider.get().also { awaitJobs(it) }
    }

    /** The manager's coroutines run on IO and finish on the main looper. */
    private fun awaitJobs(manager: UpdateManager) {
        // There is no timeout: a coroutine that never finishes hangs the test. Idling the main
        // looper runs work posted back to main, and the sleep gives the IO threads time to
        // progress.
        while (manager.viewModelScope.coroutineContext.job.children.any { it.isActive }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun showDialog(manager: UpdateManager) = compose.setContent {
        val state by manager.state.collectAsState()
        UpdateDialog.Content(state as UpdateState, manager::startDownload, manager::install, manager::dismiss)
    }

    @Test
    fun newerVersionIsShownThenDownloadedWithProgressAndHandedToTheInstaller() {
        val manager = managerChecking(149)
        val states = CopyOnWriteArrayList<Any>()
        // Unconfined runs the collector in whichever thread emits, with no hop to another
        // dispatcher. The copy-on-write list keeps appends from those threads safe to read here.
        CoroutineScope(Dispatchers.Unconfined).launch { manager.state.collect { states += it } }
        showDialog(manager)
        compose.onNodeWithText("Version 0.7.0 is available.").assertExists()
        compose.onNodeWithText("Faster connect").assertExists()

        compose.onNodeWithText("Update").performClick()
        awaitJobs(manager)
        val progress = states.filterIsInstance<UpdateDownloading>().map { it.progress }
        assertEquals(100, progress.last())
        // Equality with its sorted copy means progress never went down.
        assertEquals(progress.sorted(), progress)
        // The last state recorded after the download must be ReadyToInstall, and its file must
        // match the served bytes.
        val apkFile = (states.last() as UpdateReadyToInstall).apkFile
        assertArrayEquals(apk, apkFile.readBytes())

        compose.onNodeWithText("Install").performClick()
        // Robolectric records the started activity instead of launching it, so the install intent
        // can be inspected here.
        val installer = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", installer.type)
        // Reading the intent's data URI through the content resolver must yield the downloaded
        // APK.
        assertArrayEquals(apk, app.contentResolver.openInputStream(installer.data!!)!!.readBytes())
    }

    @Test
    fun versionNotAbove148ShowsNoDialog() {
        // 148 must leave the manager idle, whereas 149 in the first test brings up the dialog.
        val manager = managerChecking(148)
        showDialog(manager)
        assertSame(UpdateIdleState.idle, manager.state.value)
        compose.onNodeWithText("Update available").assertDoesNotExist()
    }

    @Test
    fun serverDownShowsNoDialog() {
        // Binding port 0 and closing the socket at once yields a port that most likely has nothing
        // listening, so the check's connection fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        val manager = managerChecking(149, closedPort)
        showDialog(manager)
        assertSame(UpdateIdleState.idle, manager.state.value)
        compose.onNodeWithText("Update available").assertDoesNotExist()
    }
}
