package app.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * Changing the key string leaves previously saved servers unread, so the cache comes back empty.
 */
class Loader(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
) {
    companion object {
        val CACHED_SERVERS_KEY = stringPreferencesKey("cached_servers_v1")
    }

    suspend fun loadServers(): List<Server> {
        // A missing key means nothing has been cached yet, so the result is an empty list.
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
                id = server.id,
                name = server.name,
                host = server.host,
                port = server.port,
                loadPercent = server.loadPercent,
                isFree = server.isFree,
                credentials = server.credentials?.let { c ->
                    CachedCredentials(
                        uuid = c.uuid,
                        flow = c.flow,
                        sni = c.sni,
                        publicKey = c.publicKey,
                        shortId = c.shortId,
                        fingerprint = c.fingerprint,
                    )
                },
            )
        }
        // The whole list goes in one JSON string, so each save replaces the earlier cache.
        val raw = json.encodeToString(encoded)
        dataStore.edit { it[CACHED_SERVERS_KEY] = raw }
    }
}
