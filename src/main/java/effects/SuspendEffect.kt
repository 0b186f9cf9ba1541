package effects

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.paywall.HomeViewModel
import app.vpn.VpnPermissionFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The root screen's event effect (kind 5): hands the view model's home events to VpnPermissionFlow kind 0 (ad-gated connect, VPN consent). */
class SuspendEffect(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow runs. Each home event goes to the permission
        // flow until the effect is cancelled.
        viewModel.eventFlow.collect(VpnPermissionFlow(context, viewModel, launcher))
    }
}
