// Stand-in for Play services ads' internal merged event class (obfuscated as ex0; Play services internals are not on Maven Central):
// the event's kind and its value.
package com.google.android.gms.internal.ads;

public final class ex0 {
    public final int kind;
    public final Object value;

    public ex0(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
