/*
 * Constrains work specs whose required network type has ordinal 4. On API 26 and above such work
 * is blocked when the network is disconnected or not metered. Below API 26 it logs that the
 * metered check is unsupported and blocks only on disconnection.
 */
package work.constraints;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

import trackers.StateTracker;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        // Adding 1 to the ordinal gives 1-based values, so 5 here is ordinal 4.
        return workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState status = (NetworkState) value;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !status.isConnected();
        }
        return !status.isConnected() || !status.isMetered();
    }
}
