/*
 * State published during a download. It carries the whole percentage that CacheFile kind 0
 * computes. Equality by progress alone lets a state flow drop repeated chunks that leave the
 * percentage unchanged.
 */
package app.update;

public final class UpdateDownloading extends UpdateState {
    public final int progress;

    public UpdateDownloading(int progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateDownloading)) {
            return false;
        }
        UpdateDownloading updateDownloading = (UpdateDownloading) other;
        return this.progress == updateDownloading.progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
