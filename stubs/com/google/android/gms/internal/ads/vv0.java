// Stand-in for Play services ads' internal signal source (obfuscated as vv0; Play services internals are not on Maven Central):
// answers a pending result.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

public interface vv0 {
    PendingResult a_4();
}
