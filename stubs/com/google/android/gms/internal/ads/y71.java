// Stand-in for Play services ads' internal event sink (obfuscated as y71; Play services internals are not on Maven Central):
// what it does with an event is left to it.
package com.google.android.gms.internal.ads;

public abstract class y71 {
    public abstract void x1(Object event);
}
