package app.core;

import j0.a1_2;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingJobHolder {

    public final AtomicReference pending;

    public final a1_2 flingState;

    public PendingJobHolder() {
        int ignored = j0.b_2.b;
        this.pending = new AtomicReference(null);
        this.flingState = new a1_2(0.0f);
    }
}
