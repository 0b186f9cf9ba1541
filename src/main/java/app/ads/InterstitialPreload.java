package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's Runnable lambdas; kind 5 is the interstitial preload that PublicIpSuspendLambda
 * case 1 posts on the ad state's handler: it loads an interstitial for the state's ad unit and
 * keeps it for PostAction to show on connect.
 */
public final class InterstitialPreload implements Runnable {
    public final int kind;
    public final Object captured;

    public InterstitialPreload(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void run() {
        // Every other kind does nothing when run.
        if (kind == 5) {
            InterstitialState state = (InterstitialState) captured;
            // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was,
            // which is null if no earlier load succeeded.
            InterstitialAd.load(state.context, state.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    state.interstitialAd = ad;
                }
            });
        }
    }
}
