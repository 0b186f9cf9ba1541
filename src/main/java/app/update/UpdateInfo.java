/*
 * Release description produced by UpdateInfoSerializer. The constructor takes a seen bitmask so
 * that missing required fields and the optional notes can be resolved where the object is built.
 * Equality and hash cover all four fields, which matters because UpdateAvailable delegates its
 * equality to this object.
 */
package app.update;

import com.garsazo.app.update.UpdateInfo$Companion;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {
    public static final UpdateInfo$Companion Companion = new UpdateInfo$Companion();
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String releaseNotes;

    /**
     * In seen, bit 1 marks versionCode, 2 versionName, 4 downloadUrl and 8 releaseNotes.
     */
    public UpdateInfo(int seen, int versionCode, String versionName, String downloadUrl, String releaseNotes) {
        // The first three fields are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UpdateInfoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return normally; this throw only closes the
            // path.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        // With seen = 7, the notes default to an empty string, so releaseNotes is never null after
        // decoding.
        if ((seen & 8) == 0) {
            this.releaseNotes = "";
            return;
        }
        this.releaseNotes = releaseNotes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) other;
        if (this.versionCode != updateInfo.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, updateInfo.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, updateInfo.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseNotes, updateInfo.releaseNotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31 in declaration order, matching the
        // fields that equals compares.
        int partial = ((Integer.hashCode(this.versionCode) * 31 + this.versionName.hashCode()) * 31 + this.downloadUrl.hashCode()) * 31;
        return this.releaseNotes.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", downloadUrl=" + this.downloadUrl + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
