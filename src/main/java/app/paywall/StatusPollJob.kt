/*
 * Runs one of several coroutine tasks against a HomeViewModel, chosen by the switchId given at
 * construction. Some tasks fetch or await a value and return it. Others push results into the view
 * model's mutable UI state. Cases 4 to 10 collect settings or connection flows into a
 * StateCollector tagged 0 to 6. Case 3 shows stored servers first and then launches case 13 to
 * refresh them, so a cached list can appear before the network result replaces it.
 */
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

class StatusPollJob(private val model: HomeViewModel, private val switchId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invokeSuspend(scope) }

    /**
     * Case 1 returns the fetched value, case 2 the first idle connection state, and unknown ids
     * the first UI state that is not loading. Every other case ends with Unit. Cases 4 to 10
     * suspend for as long as their flow keeps emitting.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        when (switchId) {
            // The fetched value is discarded here, while case 1 returns it to the caller.
            0 -> model.authRepository.fetchValue()
            1 -> return model.authRepository.fetchValue()
            2 -> return model.manager.connectionStateFlow.first { it is IdleState }
            3 -> {
                val servers = model.repository.loadServers()
                // An empty stored list leaves the state untouched, so an empty list is never
                // marked as cached.
                if (servers.isNotEmpty()) {
                    model.mutableUiState.update { state ->
                        HomeViewModel.selectServer(model, state.copy(servers = servers, isCached = true))
                    }
                }
                // The list is refreshed whether or not a stored one was found
                model.viewModelScope.launch { StatusPollJob(model, 13).invokeSuspend(this) }
            }
            4 -> model.manager.connectionStateFlow.collect(StateCollector(model, 0))
            5 -> model.settings.autoSelectFlow.collect(StateCollector(model, 1))
            6 -> model.settings.lastSelectedServerFlow.collect(StateCollector(model, 2))
            7 -> model.settings.premiumFlow.collect(StateCollector(model, 3))
            8 -> model.settings.themeModeFlow.collect(StateCollector(model, 4))
            9 -> model.settings.favoriteServerIdsFlow.collect(StateCollector(model, 5))
            10 -> model.manager.elapsedMsFlow.collect(StateCollector(model, 6))
            11 -> model.settings.setLong(System.currentTimeMillis())
            12 -> {
                // The traffic-limit notice stays visible for 3000 ms before it is cleared.
                delay(3000L)
                model.mutableUiState.update { state -> state.copy(showTrafficDialog = false) }
            }
            13 -> {
                // The error is cleared up front so that a stale failure is not shown while the
                // retry runs.
                model.mutableUiState.update { state -> state.copy(isLoading = true, error = null) }
                when (val result = model.repository.retryFetch()) {
                    is SuccessResult -> {
                        model.mutableUiState.update { state ->
                            HomeViewModel.selectServer(model,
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
                        model.mutableUiState.update { state ->
                            state.copy(isLoading = false, error = result.kind)
                        }
                    }
                }
            }
            14 -> model.settings.setBoolean(true)
            else -> return model.mutableUiState.first { !it.isLoading }
        }
        return Unit
    }
}
