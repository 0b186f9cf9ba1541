// Stand-in for Play services ads' internal flag group (obfuscated as yh; Play services internals are not on Maven Central): the
// background-load flag, off.
package com.google.android.gms.internal.ads;

public final class yh {
    public static final sg j = new sg(Boolean.FALSE);

    private yh() {
    }
}
