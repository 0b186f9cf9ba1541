// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (Play services internals are
// not on Maven Central): a module's local and remote versions.
package app.util;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String lib);

    int getRemoteVersion(Context context, String lib, boolean force);
}
