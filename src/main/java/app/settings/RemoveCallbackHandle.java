/*
 * Disposable handle that cancels a runnable posted to a CallbackHolder's handler; disposing
 * removes it if still pending, and has no effect once it has run or was removed.
 */
package app.settings;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final Runnable callback;
    public final CallbackHolder holder;

    public RemoveCallbackHandle(CallbackHolder callbackHolder, Runnable timeoutTask) {
        this.holder = callbackHolder;
        this.callback = timeoutTask;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        this.holder.handler.removeCallbacks(this.callback);
    }
}
