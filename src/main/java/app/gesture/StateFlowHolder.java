package app.gesture;

import androidx.compose.foundation.gestures.Orientation;

import app.scroll.Scroller;

import kotlinx.coroutines.Job;

/** The fling state DispatchLambda kind 23 drives (library lambda not identified); starting a fling is left to it. */
public abstract class StateFlowHolder {
    public Orientation orientation;
    public int state;
    public Scroller scroller;
    public Job decay;
    /**
     * pendingOffset is a packed long, the same form startFling takes for its offset.
     */
    public long pendingOffset;
    public Object flingSpec;

    public abstract void startFling(long offset, long velocity);
}
