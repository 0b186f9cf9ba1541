package work.impl;

import androidx.annotation.NonNull;

import androidx.work.impl.model.WorkSpec;

/**
 * Interface that defines a request to schedule some units of work.
 */
public interface Scheduler {

    /**
     * Called to schedule an array of {@link WorkSpec}s.
     *
     * @param workSpecs The set of {@link WorkSpec}s to schedule
     */
    void schedule(@NonNull WorkSpec... workSpecs);

    /**
     * Notifies a {@code scheduler} that a previously scheduled piece of work has been cancelled.
     *
     * @param workSpecId The {@link WorkSpec} identifier that was cancelled
     */
    void onWorkCancelled(@NonNull String workSpecId);

    /**
     * Enabled schedulers receive the limited, marked list; disabled ones receive all eligible
     * work.
     */
    boolean isEnabled();
}
