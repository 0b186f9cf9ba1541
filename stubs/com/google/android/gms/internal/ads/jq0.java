// Stand-in for Google Mobile Ads' internal offline signal store (Play services internals are not on
// Maven Central): a SharedPreferences file that can be cleared, synchronously or not.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public class jq0 {
    private final SharedPreferences prefs;
    private final String name;

    protected jq0(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, 0);
        this.name = name;
    }

    public final void d(boolean sync) throws IOException {
        SharedPreferences.Editor editor = prefs.edit().clear();
        if (!sync) {
            editor.apply();
        } else if (!editor.commit()) {
            throw new IOException("Failed to clear " + name);
        }
    }
}
