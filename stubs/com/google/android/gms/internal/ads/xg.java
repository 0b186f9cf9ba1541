// Stand-in for Google Mobile Ads' internal flag list (Play services internals are not on Maven Central):
// a flag with the value it has when no ad server configuration overrides it (none here).
package com.google.android.gms.internal.ads;

public final class xg {
    // gates deleting the offline upload database when offline storage is cleared
    public static final xg P5 = new xg(Boolean.FALSE);

    public final Object defaultValue;

    public xg(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
