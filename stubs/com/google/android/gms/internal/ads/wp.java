// Stand-in for Play services ads' internal ad loader (obfuscated as wp; Play services internals are not on Maven Central): it reaches
// no ad network, so a load brings no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adload.LoadListener;

public final class wp {
    public final Context context;
    public final int format;
    public final Object request;

    public wp(Context context, int format, Object request) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void k(LoadListener listener) {
    }
}
