// Stand-in for Google Mobile Ads' MobileAds (the SDK with its public API is not on Maven Central):
// initialisation reaches no ad network and has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * This stub does nothing, unlike the SDK, which starts its initialisation here.
     */
    public static void initialize(Context context) {
    }
}
