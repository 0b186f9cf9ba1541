/*
 * Returns the app's external media directories by calling Context.getExternalMediaDirs.
 */
package app.compat;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
