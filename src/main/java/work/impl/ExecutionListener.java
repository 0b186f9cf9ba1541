package work.impl;

import androidx.annotation.NonNull;

/**
 * Listener that is told when a piece of work has been executed.
 */
public
interface ExecutionListener {

    /**
     * Called when the work specified by {@code id} has been executed.
     *
     * @param id The id of the work which was executed
     * @param needsReschedule {@code true} if the work needs to be rescheduled
     */
    void onExecuted(@NonNull String id, boolean needsReschedule);
}
