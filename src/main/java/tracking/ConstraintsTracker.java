/*
 * Decides whether a work item may run by checking it against each constraint controller while
 * holding one lock. areConstraintsMet walks the controllers in array order and refuses at the
 * first one that blocks the given work id. It refuses only when that controller has a state,
 * judges the state constraining, and lists the id among its matching ids. With no such controller
 * the work counts as met.
 */
package tracking;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;

import work.constraints.ConstraintController;

/**
 * The class the app's WorkManager constraint controllers (work.constraints) use:
 * androidx.work 2.7.1 WorkConstraintsTrackerImpl, whose lock, callback and controllers are private
 * there.
 */
public abstract class ConstraintsTracker implements OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public WorkConstraintsCallback callback;
    public final ConstraintController[] controllers;

    public ConstraintsTracker(WorkConstraintsCallback callback, ConstraintController[] controllers) {
        this.callback = callback;
        this.controllers = controllers;
    }

    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // A controller whose state is still null has no reading yet and never blocks work
                // here.
                if (controller.state != null && controller.isConstrained(controller.state) && controller.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
}
