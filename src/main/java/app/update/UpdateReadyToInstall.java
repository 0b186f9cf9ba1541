/*
 * Final download state. It carries the file that CacheFile kind 0 wrote, which is handed to
 * UpdateManager.install. Equality uses File.equals, which compares abstract pathnames, not file
 * contents.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateReadyToInstall extends UpdateState {
    public final File apkFile;

    public UpdateReadyToInstall(File apkFile) {
        super();
        // Rejects a null file at construction, so hashCode and toString need no null check.
        Intrinsics.checkNotNullParameter(apkFile, "apkFile");
        this.apkFile = apkFile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateReadyToInstall)) {
            return false;
        }
        UpdateReadyToInstall updateReadyToInstall = (UpdateReadyToInstall) other;
        if (!Intrinsics.areEqual(this.apkFile, updateReadyToInstall.apkFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.apkFile.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadyToInstall(apkFile=" + this.apkFile + ")";
    }
}
