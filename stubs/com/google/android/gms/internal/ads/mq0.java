// Stand-in for one of Google Mobile Ads' internal offline signal stores (Play services internals are not
// on Maven Central): the store over the "offline_signals_tertiary" preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class mq0 extends jq0 {

    private mq0(Context context) {
        super(context, "offline_signals_tertiary");
    }

    public static mq0 A(Context context) {
        return new mq0(context);
    }

    public void D() throws IOException {
        d(true);
    }
}
