package app.vpn.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The in-app VPN log: the service's and the core's lines, shown on the log screen. */
class VpnLogger {
    private val lines = MutableStateFlow<List<String>>(emptyList())

    @JvmField
    val logs: StateFlow<List<String>> = lines.asStateFlow()

    fun log(msg: String) {
        // update retries if another writer changed the list meanwhile, so concurrent lines are not
        // lost.
        lines.update { it + msg }
    }

    fun clear() {
        // A new empty list replaces the old one, so collectors see the change.
        lines.value = emptyList()
    }
}
