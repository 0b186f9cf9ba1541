/*
 * Holds the shared state for one pending-job slot. The atomic reference keeps the job that the
 * update check swaps in, starting at null, and a snapshot float state starts at zero.
 */
package app.core;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingJobHolder {

    public final AtomicReference pending;

    public final ParcelableSnapshotMutableFloatState flingState;

    public PendingJobHolder() {
        int ignored = ParcelableSnapshotMutableFloatState.$stable;
        this.pending = new AtomicReference(null);
        this.flingState = new ParcelableSnapshotMutableFloatState(0.0f);
    }
}
