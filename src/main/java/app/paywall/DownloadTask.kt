package app.paywall

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicy
import app.ads.MainActivityState
import app.config.AppConfig
import app.data.local.GuestPrefsRepository
import app.data.local.UserPreferences
import app.servers.Server
import app.servers.ServerTier
import app.sync.Producer
import app.sync.SyncedClient
import app.theme.ThemeState
import app.util.AppSetHelper
import app.vpn.settings.FailedState
import app.vpn.settings.IdleState
import app.vpn.settings.VpnConnectionManager
import app.vpn.settings.VpnErrorKind
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DownloadTask(val application: Application, val repository: Producer, val serverSelector: AppSetHelper, val settings: UserPreferences, val manager: VpnConnectionManager, val adPolicy: AdPolicy, val interstitial: MainActivityState, appConfig: AppConfig, val authRepository: SyncedClient, val guestCredentialStore: GuestPrefsRepository) : ViewModel() {
    var connectionJob: Job? = null
    var connectedServer: Server? = null

    val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(selectedServer = null, tier = ServerTier.FREE, premium = true, connectionStatus = IdleState, servers = emptyList(), selectedServerId = null, isDeleting = false, error = null, isLoggingOut = false, adUnitId = "ca-app-pub-0000000000000000/0000000000", themeState = ThemeState.LIGHT, privacyRegions = emptySet(), connectionHistoryVersion = 0L, isLoadingData = false, isEnsuringGuest = false))
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * receiveAsFlow hands each event to only one collector, and events sent before anyone collects
     * wait in the buffer.
     */
    val eventChannel: Channel<ConnectRequested> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<ConnectRequested> = eventChannel.receiveAsFlow()

    /**
     * All jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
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
        suspend fun scheduleInterstitial(viewModel: DownloadTask, server: Server) {
            val currentCount = viewModel.settings.connectionCount()
            val currentCountFlow = viewModel.settings.connectionCountFlow
            val lastShown = currentCountFlow.first()
            val currentTier = viewModel.mutableUiState.value.tier
            val now = System.currentTimeMillis()

            // Never shown on the premium tier or for the first three connections. After that, a
            // lastShown of zero or less, or a gap of at least 600,000 ms (ten minutes), allows it.
            val shouldDisplay = if (currentTier == ServerTier.PREMIUM || currentCount <= 3) {
                false
            } else {
                if (lastShown <= 0L || now - lastShown >= 10L * 60L * 1000L) {
                    true
                } else {
                    false
                }
            }

            // Suspends while the channel buffer is full.
            viewModel.eventChannel.send(ConnectRequested(server, shouldDisplay))
        }

        /**
         * With premium set, the selector always picks the server and any saved selectedServerId is
         * ignored. Otherwise the saved id wins if it is still in the list.
         */
        fun selectServer(viewModel: DownloadTask, state: UiState): UiState =
            if (state.premium) {
                state.copy(
                    selectedServer = viewModel.serverSelector.selectServer(state.tier, state.servers)
                )
            } else {
                state.copy(
                    selectedServer = state.servers.firstOrNull { it.id == state.selectedServerId }
                        ?: viewModel.serverSelector.selectServer(state.tier, state.servers)
                )
            }
    }

    fun switchServer(server: Server) {
        viewModelScope.launch(block = VpnConnectJob(this, server, 0))
    }

    fun disconnect(reconnect: Boolean) {
        // The server is read before connectedServer is cleared, so a reconnect still has its
        // target.
        val serverToReconnect = connectedServer
        connectedServer = null
        if (reconnect && serverToReconnect != null) {
            manager.connect(application, serverToReconnect)
        } else {
            // Without a reconnect, the pending server is dropped and the state is set to
            // FailedState with PERMISSION_DENIED.
            manager.pendingServer = null
            manager.connectionState.value = FailedState(VpnErrorKind.PERMISSION_DENIED)
        }
    }
}
