package app.ads

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial ad, once one is loaded, and the main-thread handler ads are shown through. */
class MainActivityState {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var interstitialAd: InterstitialAd? = null
}
