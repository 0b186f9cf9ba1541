package work.constraints;

import logging.Logger2;

import model.WorkEntry;

import tracking.NetworkStatus;

import trackers.StateTracker;

/**
 * Matches work requiring network type 4 and blocks it unless the network is connected and not
 * roaming.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger2.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus status = (NetworkStatus) value;
        // A disconnected network always blocks, whatever the roaming flag says.
        return !status.isConnected || !status.isNotRoaming;
    }
}
