// Stand-in for Google Mobile Ads' internal client logger (Play services internals are not on Maven Central).
package adslog;

import android.util.Log;

public final class AdsLog {

    private AdsLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
