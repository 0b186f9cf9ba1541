package app.paywall

import androidx.lifecycle.viewModelScope
import app.vpn.settings.IdleState
import app.result.FailureResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One class runs many unrelated suspend steps, chosen by switchId; each caller builds it with the
 * number of the step it needs.
 */
class StatusPollJob(private val model: MainViewModel, private val switchId: Int) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        when (switchId) {
            0 -> model.credentialSource.fetchValue()
            // Unlike step 0, this returns the fetched value so a caller can cast it to String?.
            1 -> return model.credentialSource.fetchValue()
            // Suspends until the VPN reports IdleState and returns that state.
            2 -> return model.vpnManager.state.first { it is IdleState }
            3 -> {
                val servers = model.serverRepository.loadServers()
                if (servers.isNotEmpty()) {
                    model.uiState.update { state ->
                        model.withSelectedServer(state.copy(servers = servers, isCached = true))
                    }
                }
                // The list is refreshed whether or not a stored one was found
                model.viewModelScope.launch { StatusPollJob(model, 13).invokeSuspend(this) }
            }
            // The collect calls in steps 4 to 10 suspend for as long as their flows emit, so each
            // must run in its own coroutine.
            4 -> model.vpnManager.state.collect(StateCollector(model, 0))
            5 -> model.settings.autoConnect.collect(StateCollector(model, 1))
            6 -> model.settings.selectedProtocol.collect(StateCollector(model, 2))
            7 -> model.settings.killSwitch.collect(StateCollector(model, 3))
            8 -> model.settings.customDns.collect(StateCollector(model, 4))
            9 -> model.settings.notifications.collect(StateCollector(model, 5))
            10 -> model.vpnManager.statistics.collect(StateCollector(model, 6))
            11 -> model.settings.setLong(System.currentTimeMillis())
            12 -> {
                // The notification stays visible for 3000 ms before it is cleared.
                delay(3000L)
                model.uiState.update { state -> state.copy(notification = null) }
            }
            13 -> {
                // The old error is cleared as the fetch starts, so a stale failure is not shown
                // during a retry.
                model.uiState.update { state -> state.copy(isLoading = true, error = null) }
                when (val result = model.serverRepository.retryFetch()) {
                    is SuccessResult -> {
                        model.uiState.update { state ->
                            model.withSelectedServer(
                                state.copy(
                                    servers = result.servers,
                                    isLoading = false,
                                    error = null,
                                    isCached = result.isCached,
                                )
                            )
                        }
                    }
                    is FailureResult -> {
                        // Servers already in the state are kept on failure; only loading and error
                        // change.
                        model.uiState.update { state ->
                            state.copy(isLoading = false, error = result.error)
                        }
                    }
                }
            }
            14 -> model.settings.setBoolean(true)
            else -> return model.uiState.first { !it.isLoading }
        }
        return Unit
    }
}
