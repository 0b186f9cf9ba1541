/*
 * Returns the value cached in the preferences store, or else fetches one from the client using the
 * device id and saves it. The mutex makes sure only one call runs at a time.
 */
package app.sync

import app.server.HttpClient
import app.data.local.GuestPrefsRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CredentialRepository(
    val client: HttpClient,
    val store: GuestPrefsRepository
) {
    val mutex = Mutex()

    suspend fun fetchValue(): String? = mutex.withLock {
        val cached = store.vpnUuidFlow.first() as String?
        if (cached != null) return@withLock cached
        val key = store.deviceIdFlow.first() as String?
        try {
            val (id, value) = client.fetch(key)
            store.saveGuest(id, value)
            value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
