// Stand-in for Play services' DynamiteModule.VersionPolicy (Play services internals are not on Maven
// Central): picks the local or the remote module version.
package providers;

import android.content.Context;

import app.util.ModuleVersions;

import com.google.android.gms.internal.ads.u_2;

public interface VersionPolicy {
    u_2 checkVersion(Context context, String lib, ModuleVersions checker);
}
