// Stand-in for Google Mobile Ads' internal copy of Guava's CharMatcher.is(char) (Play services internals
// are not on Maven Central): matches one character.
package com.google.android.gms.internal.ads;

public final class hr0 {
    public final char match;

    public hr0(char match) {
        this.match = match;
    }
}
