package app.settings;

import async.Disposable;
import async.TimeoutTask;

public final class RemoveCallbackHandle implements Disposable {
    public final TimeoutTask callback;
    public final CallbackHolder holder;

    public RemoveCallbackHandle(CallbackHolder callbackHolder, TimeoutTask timeoutTask) {
        this.holder = callbackHolder;
        this.callback = timeoutTask;
    }

    @Override // async.Disposable
    public final void dispose() {
        // Removes only this posted task from the holder's handler; calling it again has no further
        // effect.
        this.holder.handler.removeCallbacks(this.callback);
    }
}
