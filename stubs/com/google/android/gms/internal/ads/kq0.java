// Stand-in for one of Google Mobile Ads' internal offline signal stores (Play services internals are not
// on Maven Central): the store over the "offline_signals_primary" preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kq0 extends jq0 {

    private kq0(Context context) {
        super(context, "offline_signals_primary");
    }

    public static kq0 f(Context context) {
        return new kq0(context);
    }
}
