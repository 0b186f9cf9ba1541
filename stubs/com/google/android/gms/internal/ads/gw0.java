// Stand-in for Play services ads' internal ad-view client event listener (obfuscated as gw0; Play services internals are not on Maven Central).
package com.google.android.gms.internal.ads;

public interface gw0 {
    void t(String key, int code, String value, boolean flag);
}
