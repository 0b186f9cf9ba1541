package app.core;

import android.view.ScrollCaptureSession;

import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.Continuation;

/** Compose ui's ComposeScrollCaptureCallback as ScrollCaptureBlock state 1 reaches it: its image request is private in the library. */
public abstract class ComposeScrollCaptureCallback {
    /**
     * Suspending: it may return COROUTINE_SUSPENDED and deliver the image later through
     * completion.
     */
    public abstract Object onScrollCaptureImageRequest(ScrollCaptureSession session, IntRect captureArea, Continuation completion);

    /**
     * A static forwarder, so a caller can pass its own continuation to the image request.
     */
    public static Object requestImage(ComposeScrollCaptureCallback callback, ScrollCaptureSession session, IntRect captureArea, Continuation completion) {
        return callback.onScrollCaptureImageRequest(session, captureArea, completion);
    }
}
