// Stand-in for Play services ads' internal ad listener (obfuscated as tv; Play services internals are not on Maven Central).
package com.google.android.gms.internal.ads;

public interface tv {
    void Y();
}
