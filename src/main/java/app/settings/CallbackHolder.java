package app.settings;

import android.os.Handler;

/**
 * The handler that delayed callbacks are posted to and removed from
 * (kotlinx.coroutines.android.HandlerContext's private handler).
 */
public final class CallbackHolder {
    /**
     * Callbacks are posted to and removed from this one handler, so a removal finds the callback
     * that was posted.
     */
    public final Handler handler;

    public CallbackHolder(Handler handler) {
        this.handler = handler;
    }
}
