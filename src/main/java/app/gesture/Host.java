package app.gesture;

import java.util.Collection;

/** The owner whose listener DispatchLambda kind 21 re-adds on completion (library lambda not identified). */
public final class Host {
    /**
     * Held as given; this is the collection the listener is re-added to.
     */
    public final Collection dispatcher;

    public Host(Collection dispatcher) {
        this.dispatcher = dispatcher;
    }
}
