/*
 * Persists the whole server list as one JSON string under a single DataStore key and reads it
 * back. Saving copies each Server, and its optional RealityParams, field by field into
 * CachedServer and CachedCredentials before encoding. Loading decodes that list and maps each
 * entry back through toServer. A missing key and a string that fails to decode both give an empty
 * list.
 */
package app.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.RealityParams
import app.model.Server
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ServerCache(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
) {
    companion object {
        val CACHED_SERVERS_KEY = stringPreferencesKey("cached_servers_v1")
    }

    suspend fun loadServers(): List<Server> {
        // Takes only the current snapshot of the data flow; if nothing has been saved yet, the key
        // is absent and the method returns an empty list.
        val raw = dataStore.data.first()[CACHED_SERVERS_KEY] ?: return emptyList()
        return try {
            json.decodeFromString<List<CachedServer>>(raw).map { it.toServer() }
        } catch (_: Throwable) {
            emptyList()
        }
    }

    suspend fun saveServers(list: List<Server>) {
        val encoded = list.map { server ->
            CachedServer(
                server.id,
                server.name,
                server.host,
                server.port,
                server.loadPercent,
                server.isFree,
                server.credentials?.let { credentials ->
                    CachedCredentials(
                        credentials.uuid,
                        credentials.flow,
                        credentials.sni,
                        credentials.publicKey,
                        credentials.shortId,
                        credentials.fingerprint,
                    )
                },
            )
        }
        val raw = json.encodeToString(encoded)
        // Each save replaces the whole stored list; saving an empty list stores an empty JSON
        // array and does not remove the key.
        dataStore.edit { it[CACHED_SERVERS_KEY] = raw }
    }
}

/** The cached form back as the app's server model. */
fun CachedServer.toServer() = Server(id, name, host, port, loadPercent, isFree, credentials?.let {
    // Null credentials stay null, so a server saved without RealityParams comes back without them.
    RealityParams(it.uuid, it.flow, it.sni, it.publicKey, it.shortId, it.fingerprint)
})
