package app.paywall

import app.model.Server
import app.model.ServerTier
import app.result.ErrorKind
import app.vpn.settings.ConnectionState
import com.garsazo.app.ui.theme.ThemeMode

/**
 * The home screen's state (HomeState and HomeUiState are this class): the chosen server and the
 * list, the tier and the auto ("Fastest") mode, the connection, the load error, the banner's ad
 * unit, the theme, the favourites, the connection time and the two home dialogs' flags.
 */
data class UiState(
    @JvmField val selectedServer: Server?,
    @JvmField val tier: ServerTier,
    @JvmField val autoMode: Boolean,
    @JvmField val connectionState: ConnectionState,
    @JvmField val servers: List<Server>,
    @JvmField val selectedServerId: String?,
    @JvmField val showPremiumButton: Boolean,
    @JvmField val error: ErrorKind?,
    @JvmField val isCached: Boolean,
    @JvmField val adUnitId: String,
    @JvmField val themeState: ThemeMode,
    @JvmField val favorites: Set<String>,
    @JvmField val elapsedMs: Long,
    @JvmField val isLoading: Boolean,
    @JvmField val showTrafficDialog: Boolean,
)
