/*
 * The caller passes in its own PackageManager, so no context is held here.
 */
package providers;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads a package's signing certificates. */
public interface SignatureProvider {
    /**
     * Callers must catch NameNotFoundException, which is thrown when the package is not installed.
     */
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
