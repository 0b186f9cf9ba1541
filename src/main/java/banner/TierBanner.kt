package banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.vpn.ActionLambda

/** The home screen's banner ad: free users get an AdView (built by ActionLambda kind 1) for [adUnitId]. */
object TierBanner {
    @JvmStatic
    @Composable
    fun Banner(isFree: Boolean, adUnitId: String, modifier: Modifier) {
        if (isFree) {
            // Keyed on adUnitId, so the ad factory is rebuilt only when the ad unit changes, not
            // on every recomposition.
            val factory = remember(adUnitId) { ActionLambda(1, adUnitId) }
            // Paid users compose nothing here. The factory's result must be an android.view.View,
            // or this cast throws.
            AndroidView(factory = { context -> factory(context) as android.view.View }, modifier = modifier)
        }
    }
}
