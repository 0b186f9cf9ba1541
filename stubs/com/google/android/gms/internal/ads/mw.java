// Stand-in for Play services ads' internal future callback (obfuscated as mw; Play services internals are not on Maven Central): told a
// result on success or the throwable on failure.
package com.google.android.gms.internal.ads;

public interface mw {
    void q(Object result);

    void u(Throwable t);
}
