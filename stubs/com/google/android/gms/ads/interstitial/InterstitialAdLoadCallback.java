// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the SDK with its public API is not on
// Maven Central).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
