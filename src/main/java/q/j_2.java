package q;

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ScrollingLogic;

/** Smallest class for Compose foundation's ContentInViewNode as ScrollCaptureBlock state 8 reaches it (these fields are private there). */
public final class j_2 {
    public final ScrollingLogic scrollingLogic;
    public final BringIntoViewRequestPriorityQueue bringIntoViewRequests = new BringIntoViewRequestPriorityQueue();
    public boolean trackingFocusedChild;
    public boolean isAnimationRunning;

    public j_2(ScrollingLogic scrollingLogic) {
        this.scrollingLogic = scrollingLogic;
    }
}
