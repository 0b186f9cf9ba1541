// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (obfuscated as u_2; Play
// services internals are not on Maven Central): the local and remote versions and which one is picked.
package com.google.android.gms.internal.ads;

public final class u_2 {
    public int a;
    public int b;
    public int c;
}
