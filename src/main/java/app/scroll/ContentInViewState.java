package app.scroll;

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ScrollingLogic;

/** Compose foundation's ContentInViewNode as ScrollCaptureBlock state 8 reaches it (these fields are private in the library). */
public final class ContentInViewState {
    public final ScrollingLogic scrollingLogic;
    /**
     * Each instance starts with its own empty queue.
     */
    public final BringIntoViewRequestPriorityQueue bringIntoViewRequests = new BringIntoViewRequestPriorityQueue();
    /**
     * Both flags start false, so a new node is neither tracking focus nor animating.
     */
    public boolean trackingFocusedChild;
    public boolean isAnimationRunning;

    public ContentInViewState(ScrollingLogic scrollingLogic) {
        this.scrollingLogic = scrollingLogic;
    }
}
