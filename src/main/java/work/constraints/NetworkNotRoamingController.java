/*
 * Constrains work specs whose required network type has ordinal 3. The constraint blocks, meaning
 * isConstrained returns true, when the network is disconnected or roaming.
 */
package work.constraints;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

import trackers.StateTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        // The 1-based value 4 is ordinal 3.
        return workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 4;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState status = (NetworkState) value;
        return !status.isConnected() || !status.isNotRoaming();
    }
}
