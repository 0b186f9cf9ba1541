/*
 * The first two kinds write guest values with codes 2 and 3 for `pageKey`; kind 0 also stores a
 * false boolean first. Any other kind reconnects to the last selected server, waiting up to five
 * seconds for a server list.
 */
package app.paywall

import androidx.datastore.preferences.core.edit
import app.data.local.SetBooleanAction
import app.data.local.SetGuestValueAction
import app.data.local.asEdit
import app.vpn.settings.IdleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** Runs one of three settings tasks of [HomeViewModel], chosen by [kind]. */
internal class PageLoadContinuation : suspend (CoroutineScope) -> Unit {
    private val owner: HomeViewModel
    private val pageKey: String?
    private val kind: Int

    constructor(owner: HomeViewModel, pageKey: String?, kind: Int) {
        this.owner = owner
        this.pageKey = pageKey
        this.kind = kind
    }

    /**
     * Builds with kind 2 and no `pageKey`, so `invoke` always takes the reconnect branch.
     */
    constructor(owner: HomeViewModel) : this(owner, null, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val preferences = owner.settings
                // Each `edit` call is a separate DataStore transaction, committed before the next
                // starts.
                preferences.dataStore.edit(SetBooleanAction(false, null).asEdit())
                preferences.dataStore.edit(SetGuestValueAction(pageKey, null, 2).asEdit())
            }
            1 -> {
                val prefs = owner.settings
                prefs.dataStore.edit(SetGuestValueAction(pageKey, null, 3).asEdit())
            }
            else -> {
                // Stops when no server id has been saved.
                val id = owner.settings.lastSelectedServerFlow.first() ?: return
                // Only reconnects from `IdleState`, so an existing connection is left untouched.
                if (owner.manager.connectionState.value !is IdleState) {
                    return
                }
                // Switch to the saved server once the server list has loaded.
                val result = withTimeoutOrNull(5000L) { StatusPollJob(owner, 15).invokeSuspend(this) } as UiState?
                val foundServer = result?.servers?.find { it.id == id }
                foundServer?.let {
                    owner.connectTo(it)
                }
            }
        }
    }
}
