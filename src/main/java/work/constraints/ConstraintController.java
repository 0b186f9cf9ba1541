/*
 * Base class for WorkManager constraint controllers. updateWorkSpecs keeps the ids of work specs
 * that matchesSpec accepts. While any ids remain it stays attached to a shared StateTracker, and
 * it detaches when none match. notifyListener reports those ids to a ConstraintsTracker. They are
 * reported as all unmet when the latest state is null or isConstrained says it blocks, and
 * otherwise filtered to ids whose constraints are all met. isConstrained returning true means the
 * constraint is not satisfied.
 */
package work.constraints;

import java.util.ArrayList;

import androidx.work.Logger;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;

import tracking.ConstraintsTracker;

import trackers.StateTracker;

public abstract class ConstraintController {
    public final StateTracker tracker;
    /**
     * Holds WorkSpec ids; it is cleared and refilled on each updateWorkSpecs call.
     */
    public final ArrayList matchingIds = new ArrayList();
    /**
     * The last tracker state this controller has seen. It stays null until the first attachment,
     * and a null state is reported as unmet.
     */
    public Object state = null;
    /**
     * Must be a ConstraintsTracker at runtime, because notifyListener casts it to one.
     */
    public androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback listener;

    public ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(Object t);

    public abstract boolean matchesSpec(WorkSpec workSpec);

    public final void updateWorkSpecs(Iterable<WorkSpec> workSpecs) {
        this.matchingIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (matchesSpec(workSpec)) {
                this.matchingIds.add(workSpec.id);
            }
        }
        // With no matching specs the controller detaches. notifyListener then returns at once
        // because the id list is empty.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            StateTracker stateTracker = this.tracker;
            synchronized (stateTracker.lock) {
                // The initial state and tracking step runs only when add reports that the listener
                // set changed.
                if (stateTracker.listeners.add(this)) {
                    // Only the first listener starts tracking. For example, if A attaches first,
                    // it reads the initial state and starts the tracker. A later B just copies
                    // currentState.
                    if (stateTracker.listeners.size() == 1) {
                        stateTracker.currentState = stateTracker.readInitialState();
                        Logger.get().debug(StateTracker.TAG, String.format("%s: initial state = %s", stateTracker.getClass().getSimpleName(), stateTracker.currentState));
                        stateTracker.startTracking();
                    }
                    this.state = stateTracker.currentState;
                    notifyListener(this.listener, this.state);
                }
            }
        }
        // This runs on every path, so a newly attached controller notifies twice and an already
        // attached one reports its stored state again.
        notifyListener(this.listener, this.state);
    }

    public final void notifyListener(androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback constraintListener, Object currentState) {
        ArrayList ids = this.matchingIds;
        if (ids.isEmpty() || constraintListener == null) {
            return;
        }
        // All matching ids are sent as unmet, without asking the tracker about each id.
        if (currentState == null || isConstrained(currentState)) {
            ConstraintsTracker constraintsTracker = (ConstraintsTracker) constraintListener;
            synchronized (constraintsTracker.lock) {
                WorkConstraintsCallback callback = constraintsTracker.callback;
                if (callback != null) {
                    callback.onAllConstraintsNotMet(ids);
                }
            }
            return;
        }
        ConstraintsTracker constraintsTracker = (ConstraintsTracker) constraintListener;
        synchronized (constraintsTracker.lock) {
            // Only ids whose constraints the tracker reports as all met are passed on; the list
            // may be empty.
            ArrayList metIds = new ArrayList();
            for (Object id : ids) {
                String workSpecId = (String) id;
                if (constraintsTracker.areConstraintsMet(workSpecId)) {
                    Logger.get().debug(ConstraintsTracker.TAG, "Constraints met for " + workSpecId);
                    metIds.add(workSpecId);
                }
            }
            WorkConstraintsCallback callback = constraintsTracker.callback;
            if (callback != null) {
                callback.onAllConstraintsMet(metIds);
            }
        }
    }
}
