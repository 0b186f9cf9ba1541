// Stand-in for Play services ads' internal flag registry (obfuscated as xg; Play services internals are not on Maven Central): the
// flags DelegatingAdapter and AppUtils read (off) and the registry's start, which has no flag service to reach.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xg {
    public static final sg La = new sg(Boolean.FALSE);
    // gates deleting the offline upload database when offline storage is cleared
    public static final sg P5 = new sg(Boolean.FALSE);

    private xg() {
    }

    public static void a(Context context) {
    }
}
