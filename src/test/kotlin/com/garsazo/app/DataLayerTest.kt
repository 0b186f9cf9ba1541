/*
 * Exercises the server repository, user preferences and guest store through the app's own
 * singleton component, against a loopback HTTP server started once per class. That server reads
 * the temp file serverList, so each test controls the server list by writing or deleting that
 * file. The API base property is set before any test obtains the component.
 */
package com.garsazo.app

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.data.local.SetGuestValueAction
import app.result.ErrorKind
import app.result.FailureResult
import app.result.SuccessResult
import app.vpn.SingletonComponentImpl
import backend.BackendStub
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer as the app's component wires it, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    companion object {
        /**
         * Shared by every test in the class, so a test that deletes it leaves the next test to
         * write it again.
         */
        private val serverList = Files.createTempFile("servers", ".json")
        private lateinit var backend: HttpServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the system pick a free port, read back from backend.address for the base
            // URL.
            backend = BackendStub.start(0, serverList)
            System.setProperty(SingletonComponentImpl.API_BASE_PROPERTY, "http://127.0.0.1:${backend.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop(0)
    }

    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl

    @Suppress("UNCHECKED_CAST")
    private fun edit(variant: Int, id: String) = SetGuestValueAction(id, null, variant) as suspend (MutablePreferences) -> Unit

    @Test
    fun freshListIsCachedAndServedAfterThreeFailedTriesWithTheLastServerRestored() = runBlocking {
        Files.writeString(serverList, """{"servers": [
            {"id": "de-1", "name": "Frankfurt", "host": "10.0.0.1", "port": 443, "load_percent": 20,
             "credentials": {"uuid": "u-1", "sni": "example.com", "public_key": "pk"}},
            {"id": "jp-1", "name": "Tokyo", "host": "10.0.0.2", "port": 8443, "is_free": false}]}""")
        val repository = component.serverRepositoryProvider.get()
        val fresh = repository.retryFetch() as SuccessResult
        assertFalse(fresh.isCached)
        assertEquals(listOf("de-1", "jp-1"), fresh.servers.map { it.id })
        // The JSON gives no flow, so the parsed credentials carry this default.
        assertEquals("xtls-rprx-vision", fresh.servers[0].credentials!!.flow)
        // The fetched list is also what loadServers returns, so retryFetch has stored it.
        assertEquals(fresh.servers, repository.loadServers())

        val settings = component.userPreferencesProvider.get()
        settings.dataStore.edit(edit(2, "jp-1"))
        Files.delete(serverList) // the backend answers 404 from now on
        // With the file gone the tries fail, and retryFetch falls back to the list stored by the
        // first call, marked as cached.
        val cached = repository.retryFetch() as SuccessResult
        assertTrue(cached.isCached)
        val lastId = settings.lastSelectedServerFlow.first()
        // The stored last pick, jp-1, must be found in the cached list with the same fields it was
        // fetched with.
        assertEquals(fresh.servers[1], cached.servers.single { it.id == lastId })
    }

    @Test
    fun threeFailedTriesWithNoCacheAreANetworkError() = runBlocking {
        // deleteIfExists because an earlier test may already have removed the file; with no cached
        // list the failure must surface as ErrorKind.NETWORK.
        Files.deleteIfExists(serverList)
        assertEquals(ErrorKind.NETWORK, (component.serverRepositoryProvider.get().retryFetch() as FailureResult).kind)
    }

    @Test
    fun guestUuidIsFetchedOnceThenReadFromTheStore() = runBlocking {
        val store = component.guestPrefsProvider.get()
        val credentials = component.credentialSourceProvider.get()
        // The first call asks the backend for a uuid, and the guest store must then hold it.
        val uuid = credentials.fetchValue()!!
        assertEquals(uuid, store.vpnUuidFlow.first())
        // the backend would answer the same uuid for this device: a stored other one shows no call is made
        store.saveGuest(store.deviceIdFlow.first() as String, "stored-uuid")
        assertEquals("stored-uuid", credentials.fetchValue())
    }

    @Test
    fun favouriteIsToggledOnAndOffInTheStoredSet() = runBlocking {
        val settings = component.userPreferencesProvider.get()
        settings.dataStore.edit(edit(3, "de-1"))
        assertEquals(setOf("de-1"), settings.favoriteServerIdsFlow.first())
        // The same edit applied again removes the id, leaving an empty set.
        settings.dataStore.edit(edit(3, "de-1"))
        assertEquals(emptySet<String>(), settings.favoriteServerIdsFlow.first())
    }
}
