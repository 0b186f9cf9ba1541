package work.constraints;

import android.os.Build;

import logging.Logger2;

import model.WorkEntry;

import tracking.NetworkStatus;

import trackers.StateTracker;

/**
 * Matches work requiring network type 5 and blocks it unless the network is connected and metered.
 */
public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = Logger2.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus status = (NetworkStatus) value;
        // Below API 26 meteredness is not checked, so any connected network satisfies the
        // constraint.
        if (Build.VERSION.SDK_INT < 26) {
            Logger2.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !status.isConnected;
        }
        return !status.isConnected || !status.isMetered;
    }
}
