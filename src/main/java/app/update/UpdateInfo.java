package app.update;

import com.garsazo.app.update.UpdateInfo$Companion;

import p9.m0_2;

public final class UpdateInfo {
    public static final UpdateInfo$Companion Companion = new UpdateInfo$Companion();
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String releaseNotes;

    public UpdateInfo(int seen, int versionCode, String versionName, String downloadUrl, String releaseNotes) {
        // The first three fields are required
        if (7 != (seen & 7)) {
            m0_2.e(seen, 7, UpdateInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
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
        if (!s8.i_2.a(this.versionName, updateInfo.versionName)) {
            return false;
        }
        if (!s8.i_2.a(this.downloadUrl, updateInfo.downloadUrl)) {
            return false;
        }
        if (!s8.i_2.a(this.releaseNotes, updateInfo.releaseNotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int partial = a4.a_2.g(a4.a_2.g(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.downloadUrl);
        return this.releaseNotes.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", downloadUrl=" + this.downloadUrl + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
