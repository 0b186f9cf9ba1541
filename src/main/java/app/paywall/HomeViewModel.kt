/*
 * Holds the home screen's state and turns user actions into connection work. All screen state
 * lives in one MutableStateFlow, exposed read-only as uiState, and one-off events go through a
 * buffered channel read as eventFlow. The init block starts the long-running jobs. A connect click
 * does not connect by itself: it decides whether an interstitial may show and emits a
 * ConnectRequested event. Consent results then reach the VPN manager through onConsentResult,
 * using the server held in connectedServer.
 */
package app.paywall

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicy
import app.ads.InterstitialState
import app.config.AppConfig
import app.data.local.GuestPrefsRepository
import app.data.local.UserPreferences
import app.model.Server
import app.model.ServerTier
import app.sync.ServerRepository
import app.sync.CredentialRepository
import app.util.AppSetHelper
import app.vpn.settings.FailedState
import app.vpn.settings.IdleState
import app.vpn.settings.VpnConnectionManager
import app.vpn.settings.VpnErrorKind
import androidx.datastore.preferences.core.edit
import com.garsazo.app.ui.theme.ThemeMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomeViewModel(val application: Application, val repository: ServerRepository, val serverSelector: AppSetHelper, val settings: UserPreferences, val manager: VpnConnectionManager, val adPolicy: AdPolicy, val interstitial: InterstitialState, appConfig: AppConfig, val authRepository: CredentialRepository, val guestCredentialStore: GuestPrefsRepository) : ViewModel() {
    var connectionJob: Job? = null
    /**
     * The server waiting on the VPN permission result; onConsentResult reads it and then clears
     * it.
     */
    var connectedServer: Server? = null

    /**
     * Starts on the free tier in auto mode, idle, with no servers or selection, so selectServer
     * falls back to the selector until a list arrives.
     */
    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(selectedServer = null, tier = ServerTier.FREE, autoMode = true, connectionState = IdleState, servers = emptyList(), selectedServerId = null, showPremiumButton = false, error = null, isCached = false, adUnitId = "ca-app-pub-0000000000000000/0000000000", themeState = ThemeMode.LIGHT, favorites = emptySet(), elapsedMs = 0L, isLoading = false, showTrafficDialog = false))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * The channel is buffered, so a send only suspends when the buffer is full. Because
     * receiveAsFlow is used, each event goes to one collector only.
     */
    val eventChannel: Channel<HomeEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<HomeEvent> = eventChannel.receiveAsFlow()

    /**
     * Each job is started in the listed order on viewModelScope, so all of them are cancelled when
     * the view model is cleared.
     */
    init {
        viewModelScope.launch(block = StatusPollJob(this, 4))
        viewModelScope.launch(block = StatusPollJob(this, 5))
        viewModelScope.launch(block = StatusPollJob(this, 6))
        viewModelScope.launch(block = StatusPollJob(this, 7))
        viewModelScope.launch(block = StatusPollJob(this, 8))
        viewModelScope.launch(block = StatusPollJob(this, 9))
        viewModelScope.launch(block = StatusPollJob(this, 10))
        viewModelScope.launch(block = StatusPollJob(this, 3))
        viewModelScope.launch(block = PageLoadContinuation(this))
        viewModelScope.launch(block = StatusPollJob(this, 0))
    }

    companion object {
        suspend fun scheduleInterstitial(viewModel: HomeViewModel, server: Server) {
            val currentCount = viewModel.settings.getConnectionCount()
            val lastShownFlow = viewModel.settings.lastAdShownAtFlow
            // A missing timestamp becomes 0, which the check below treats as no ad shown yet.
            val lastShown = lastShownFlow.first() ?: 0L
            val currentTier = viewModel.mutableUiState.value.tier
            val now = System.currentTimeMillis()

            // Never shown on the premium tier or for the first three connections (the count includes
            // this one). After that, no ad shown yet, or at least 600,000 ms (ten minutes) since the
            // last one, allows it.
            val shouldDisplay = if (currentTier == ServerTier.PREMIUM || currentCount <= 3) {
                false
            } else {
                // With a count of 5, a last ad shown 300,000 ms ago gives false. At 600,000 ms or
                // more it gives true.
                if (lastShown <= 0L || now - lastShown >= 10L * 60L * 1000L) {
                    true
                } else {
                    false
                }
            }

            // The decision is only carried in the event; no ad is shown and no connection is made
            // here.
            viewModel.eventChannel.send(ConnectRequested(server, shouldDisplay))
        }

        /**
         * In auto mode, the selector always picks the server and any saved selectedServerId is
         * ignored. Otherwise the saved id wins if it is still in the list.
         */
        fun selectServer(viewModel: HomeViewModel, state: UiState): UiState =
            if (state.autoMode) {
                state.copy(
                    selectedServer = viewModel.serverSelector.selectServer(state.tier, state.servers)
                )
            } else {
                // If the saved id is, say, "b" and no server in the list has that id, the choice
                // falls back to the selector, just as in auto mode.
                state.copy(
                    selectedServer = state.servers.firstOrNull { it.id == state.selectedServerId }
                        ?: viewModel.serverSelector.selectServer(state.tier, state.servers)
                )
            }
    }

    fun connectTo(server: Server) {
        viewModelScope.launch(block = VpnConnectJob(this, server, 0))
    }

    fun onConsentResult(granted: Boolean) {
        // The server is read before connectedServer is cleared, so a granted consent still has its
        // target.
        val serverToReconnect = connectedServer
        connectedServer = null
        if (granted && serverToReconnect != null) {
            manager.connect(application, serverToReconnect)
        } else {
            // Without consent, the pending server is dropped and the state is set to
            // FailedState with PERMISSION_DENIED.
            manager.pendingServer = null
            // The failure is written straight into the manager's connectionState, so observers of
            // that state see it.
            manager.connectionState.value = FailedState(VpnErrorKind.PERMISSION_DENIED)
        }
    }

    fun onConnectClicked() {
        // With no selected server, the click does nothing.
        val server = mutableUiState.value.selectedServer ?: return
        viewModelScope.launch { scheduleInterstitial(this@HomeViewModel, server) }
    }

    fun onDisconnectClicked() {
        manager.disconnect(application)
    }

    fun refresh() {
        viewModelScope.launch(block = StatusPollJob(this, 13))
    }

    fun setThemeMode(mode: ThemeMode) {
        // Only the DataStore entry is written here; themeState in the UI state does not change in
        // this method.
        viewModelScope.launch { settings.dataStore.edit { it[UserPreferences.THEME_MODE_KEY] = mode.themeId } }
    }

    fun toggleFavorite(id: String) {
        viewModelScope.launch(block = PageLoadContinuation(this, id, 1))
    }

    fun dismissTrafficLimitDialog() {
        // Only the dialog flag changes; the rest of the state is kept through copy.
        mutableUiState.update { it.copy(showTrafficDialog = false) }
    }
}
