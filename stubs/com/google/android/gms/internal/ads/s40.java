// Stand-in for Play services ads' internal query-info event sink (obfuscated as s40; Play services internals are not on Maven Central).
package com.google.android.gms.internal.ads;

public abstract class s40 extends y71 {
}
