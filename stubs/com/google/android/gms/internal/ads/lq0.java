// Stand-in for one of Google Mobile Ads' internal offline signal stores (Play services internals are not
// on Maven Central): the store over the "offline_signals_secondary" preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class lq0 extends jq0 {

    private lq0(Context context) {
        super(context, "offline_signals_secondary");
    }

    public static lq0 g(Context context) {
        return new lq0(context);
    }

    public void h() throws IOException {
        d(true);
    }
}
