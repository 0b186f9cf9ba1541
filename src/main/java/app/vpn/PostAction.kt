package app.vpn

import android.app.Activity
import app.ads.InterstitialState
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Shows the loaded interstitial over [activity], then reports to [onShown] whether one was shown
 * (ActionHandler kind 1 records the time and connects either way).
 */
class PostAction(
    private val state: InterstitialState,
    private val onShown: (Boolean) -> Any?,
    private val activity: Activity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val ad = state.interstitialAd
        if (ad == null) {
            // With no ad loaded, false is reported at once so the caller still goes on.
            onShown(false)
            return
        }
        // The ad is cleared before showing, so the same ad is never shown twice.
        state.interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // True is reported only when the shown ad is dismissed.
                onShown(true)
            }
        }
        ad.show(activity)
    }
}
