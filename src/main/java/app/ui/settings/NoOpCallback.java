package app.ui.settings;

import runtime.DisposableResult;

/**
 * A disposable whose dispose does nothing, used where a cleanup handle is required but nothing
 * needs release.
 */
public final class NoOpCallback implements DisposableResult {
    @Override
    public final void dispose() {
    }
}
