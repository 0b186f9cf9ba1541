/*
 * Wraps a Preferences DataStore. Each stored setting is exposed as a Flow that maps every new
 * snapshot to one value, with a default or null when the key is absent. Writes go through suspend
 * methods that each run a single edit transaction. getConnectionCount both increments and returns
 * the count. setLong and setBoolean pass action objects that asEdit casts into the function type
 * edit expects.
 */
package app.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's edit lambdas (SetLongAction, SetBooleanAction) as DataStore's edit takes them. */
@Suppress("UNCHECKED_CAST")
internal fun Any.asEdit() = this as suspend (MutablePreferences) -> Unit

class UserPreferences(
    val dataStore: DataStore<Preferences>,
) {
    companion object {
        @JvmField val IS_PREMIUM_KEY = booleanPreferencesKey("is_premium")
        @JvmField val AUTO_SELECT_KEY = booleanPreferencesKey("auto_select")
        @JvmField val LAST_SELECTED_SERVER_ID_KEY = stringPreferencesKey("last_selected_server_id")
        @JvmField val LAST_CONNECTED_SERVER_ID_KEY = stringPreferencesKey("last_connected_server_id")
        @JvmField val CONNECTION_COUNT_KEY = intPreferencesKey("connection_count")
        @JvmField val LAST_AD_SHOWN_AT_KEY = longPreferencesKey("last_ad_shown_at")
        @JvmField val THEME_MODE_KEY = stringPreferencesKey("theme_mode")
        @JvmField val FAVORITE_SERVER_IDS_KEY = stringSetPreferencesKey("favorite_server_ids")
    }

    val premiumFlow: Flow<Boolean> = dataStore.data.map { it[IS_PREMIUM_KEY] ?: false }
    /**
     * Auto-select reads as true until it has been written, while the premium flag defaults to
     * false.
     */
    val autoSelectFlow: Flow<Boolean> = dataStore.data.map { it[AUTO_SELECT_KEY] ?: true }
    /**
     * Null until a server id has been stored; the same holds for the last connected id below.
     */
    val lastSelectedServerFlow: Flow<String?> = dataStore.data.map { it[LAST_SELECTED_SERVER_ID_KEY] }
    val lastConnectedServerFlow: Flow<String?> = dataStore.data.map { it[LAST_CONNECTED_SERVER_ID_KEY] }
    val connectionCountFlow: Flow<Int> = dataStore.data.map { it[CONNECTION_COUNT_KEY] ?: 0 }
    /**
     * Null until a time has been stored through setLong.
     */
    val lastAdShownAtFlow: Flow<Long?> = dataStore.data.map { it[LAST_AD_SHOWN_AT_KEY] }

    /**
     * Any stored string is passed through unchanged; only an absent key gives "auto".
     */
    val themeModeFlow: Flow<String> = dataStore.data.map { it[THEME_MODE_KEY] ?: "auto" }

    /**
     * Множество id серверов, помеченных как избранные.
     * Хранится как `stringSet` в DataStore.
     */
    val favoriteServerIdsFlow: Flow<Set<String>> = dataStore.data.map {
        it[FAVORITE_SERVER_IDS_KEY] ?: emptySet()
    }

    /** Увеличивает счётчик подключений и возвращает новое значение. */
    suspend fun getConnectionCount(): Int {
        // The read, the increment and the write all happen inside one edit transaction, and edit
        // returns only after it commits, so the returned count is the value that was written. For
        // example, a stored 4 becomes 5, and an absent key becomes 1.
        var count = 0
        dataStore.edit {
            count = (it[CONNECTION_COUNT_KEY] ?: 0) + 1
            it[CONNECTION_COUNT_KEY] = count
        }
        return count
    }

    /** Waits until the stored preferences have been read. */
    suspend fun load(): Preferences = dataStore.data.first()

    suspend fun removeKey(key: String) {
        // The name is wrapped as a string-typed key before it is removed in a single edit.
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }

    /** Stores when the last interstitial was shown (the ad gate reads it back). */
    suspend fun setLong(value: Long) {
        // asEdit only casts, so SetLongAction must itself be a suspend (MutablePreferences) ->
        // Unit for edit to accept it at run time.
        dataStore.edit(SetLongAction(value, null, 0).asEdit())
    }

    /** Stores the auto-select flag. */
    suspend fun setBoolean(value: Boolean) {
        // Same cast rule as setLong, applied to SetBooleanAction.
        dataStore.edit(SetBooleanAction(value, null).asEdit())
    }
}
