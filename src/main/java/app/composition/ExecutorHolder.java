package app.composition;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Smallest class for Compose runtime's Recomposer as DispatchLambda kind 12 reaches it (stateLock, closeCause and _state are private there). */
public final class ExecutorHolder {
    public final Object lock = new Object();
    public Throwable failure;
    public final MutableStateFlow state;

    public ExecutorHolder(MutableStateFlow state) {
        this.state = state;
    }
}
