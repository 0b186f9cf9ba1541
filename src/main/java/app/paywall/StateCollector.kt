package app.paywall

import app.model.ServerTier
import app.vpn.settings.ConnectionState
import com.garsazo.app.ui.theme.ThemeMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Feeds one flow into the main ViewModel's state, chosen by [kind]: 0 the connection state, 1 auto
 * mode, 2 the saved server id, 3 premium (the tier), 4 the theme, 5 the favourites, 6 the
 * connection time. The settings that change the pick run it again.
 */
class StateCollector(private val model: HomeViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * The change is applied inside update, so it cannot overwrite a concurrent change to other
     * fields.
     */
    override suspend fun emit(value: Any?) {
        model.mutableUiState.update { state ->
            when (kind) {
                // Each cast throws ClassCastException if the flow for this kind emits a different
                // type.
                0 -> state.copy(connectionState = value as ConnectionState)
                // Kinds 1 to 3 run the pick again because they change its inputs: auto mode, the
                // saved id and the tier.
                1 -> HomeViewModel.selectServer(model, state.copy(autoMode = value as Boolean))
                2 -> HomeViewModel.selectServer(model, state.copy(selectedServerId = value as String?))
                3 -> HomeViewModel.selectServer(model, state.copy(tier = if (value as Boolean) ServerTier.PREMIUM else ServerTier.FREE))
                // A null or unknown theme id falls back to SYSTEM.
                4 -> state.copy(themeState = ThemeMode.entries.firstOrNull { it.themeId == value } ?: ThemeMode.SYSTEM)
                5 -> @Suppress("UNCHECKED_CAST") state.copy(favorites = value as Set<String>)
                else -> state.copy(elapsedMs = value as Long)
            }
        }
    }
}
