package app.holder;

import kotlinx.coroutines.channels.Channel;

/** DataStore's SimpleActor as DispatchLambda kind 14 reaches it: its message queue, private in the library. */
public final class HolderRef {
    /**
     * Final; set once to the actor's message channel.
     */
    public final Channel job;

    public HolderRef(Channel job) {
        this.job = job;
    }
}
