// Stand-in for Google Mobile Ads' internal copy of Guava's Splitter (Play services internals are not on
// Maven Central): Splitter.on(matcher) and splitToList, empty parts kept.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class if0 {
    private final hr0 separator;

    private if0(hr0 separator) {
        this.separator = separator;
    }

    public static if0 i(hr0 separator) {
        return new if0(separator);
    }

    public List<String> n(CharSequence sequence) {
        List<String> parts = new ArrayList<>();
        String text = sequence.toString();
        int start = 0;
        for (int index = text.indexOf(separator.match); index >= 0; index = text.indexOf(separator.match, start)) {
            parts.add(text.substring(start, index));
            start = index + 1;
        }
        parts.add(text.substring(start));
        return parts;
    }
}
