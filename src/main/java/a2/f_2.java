package a2;

import android.view.ScrollCaptureSession;

import androidx.compose.ui.unit.IntRect;

import kotlin.coroutines.Continuation;

/** Smallest class for Compose ui's ComposeScrollCaptureCallback as ScrollCaptureBlock state 1 reaches it: its image request is private there. */
public abstract class f_2 {
    public abstract Object onScrollCaptureImageRequest(ScrollCaptureSession session, IntRect captureArea, Continuation completion);

    public static Object requestImage(f_2 callback, ScrollCaptureSession session, IntRect captureArea, Continuation completion) {
        return callback.onScrollCaptureImageRequest(session, captureArea, completion);
    }
}
