// Stand-in for Play services ads' internal flag (obfuscated as sg; Play services internals are not on Maven Central): with no flag
// service behind the stand-in, a flag reads as its default value.
package com.google.android.gms.internal.ads;

public final class sg {
    public final Object defaultValue;

    public sg(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return defaultValue;
    }
}
