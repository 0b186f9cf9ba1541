// Stand-in for Play services ads' internal merged event class (obfuscated as lb; Play services internals are not on Maven Central):
// the event's kind and its value.
package com.google.android.gms.internal.ads;

public final class lb {
    public final int kind;
    public final Object value;

    public lb(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
