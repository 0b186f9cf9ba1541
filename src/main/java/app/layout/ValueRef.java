package app.layout;

import java.util.concurrent.atomic.AtomicReference;

/** The colour holder DispatchLambda kind 8 reads (library lambda not identified). */
public final class ValueRef {
    /**
     * Starts out holding null, so a reader sees no colour until one is set.
     */
    public final AtomicReference ref = new AtomicReference();
}
