package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial ad, once one is loaded, and the main-thread handler ads are shown through; the
 * application [context] and [adUnitId] are what the preload (InterstitialPreload kind 5) loads it with.
 */
class InterstitialState(@JvmField val context: Context, @JvmField val adUnitId: String) {
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until a load succeeds.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
}
