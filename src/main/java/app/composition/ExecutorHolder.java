package app.composition;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Compose runtime's Recomposer as DispatchLambda and SwitchLambda kind 12 reach it: stateLock, closeCause, _state, runnerJob and workContinuation, private in the library. */
public final class ExecutorHolder {
    /**
     * The plain fields below are neither volatile nor atomic, so reads and writes shared across
     * threads need this lock for visibility.
     */
    public final Object lock = new Object();
    public Throwable failure;
    public Job runnerJob;
    public CancellableContinuation pendingWork;
    public final MutableStateFlow state;

    public ExecutorHolder(MutableStateFlow state) {
        this.state = state;
    }
}
