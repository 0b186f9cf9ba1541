package app.update;

import kotlin.jvm.functions.Function0;

/**
 * The app's own small lambda; kind 1 is the update dialog's progress bar value: the download's
 * percent as a fraction.
 */
public final class DownloadProgressFraction implements Function0 {
    public final int kind;
    public final Object captured;

    public DownloadProgressFraction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // captured must be an UpdateDownloading or the cast throws. For example, progress 45 gives
        // 0.45f.
        return ((UpdateDownloading) captured).progress / 100.0f;
    }
}
