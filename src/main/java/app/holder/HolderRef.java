package app.holder;

import kotlinx.coroutines.channels.Channel;

/** Smallest class for DataStore's SimpleActor as DispatchLambda kind 14 reaches it (its message queue is private there). */
public final class HolderRef {
    public final Channel job;

    public HolderRef(Channel job) {
        this.job = job;
    }
}
