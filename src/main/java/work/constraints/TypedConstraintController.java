/*
 * One controller class that serves five constraints, chosen by kind. Kind 0 covers charging, 1
 * battery not low, 2 the network type with ordinal 1, and 3 the network type with ordinal 2, or
 * from API 30 also ordinal 5. Any other kind covers storage not low. For the boolean kinds the
 * state is a Boolean meaning satisfied, and isConstrained returns its negation. The network kinds
 * read a NetworkState instead.
 */
package work.constraints;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;

import trackers.StateTracker;

public final class TypedConstraintController extends ConstraintController {
    public final int kind;

    public TypedConstraintController(StateTracker tracker, int i) {
        super(tracker);
        this.kind = i;
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        switch (this.kind) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType().ordinal() + 1 == 2;
            case 3: {
                int networkType = workSpec.constraints.getRequiredNetworkType().ordinal() + 1;
                // Ordinal 5 matches only on API 30 (R) and above; below that, only ordinal 2
                // matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == 6);
            }
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean satisfied;
        switch (this.kind) {
            case 0:
                satisfied = ((Boolean) value).booleanValue();
                break;
            case 1:
                satisfied = ((Boolean) value).booleanValue();
                break;
            case 2: {
                NetworkState status = (NetworkState) value;
                // Below API 26 only connectivity is checked; from API 26 the network must also be
                // validated.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return !status.isConnected();
                }
                return !status.isConnected() || !status.isValidated();
            }
            case 3: {
                NetworkState status = (NetworkState) value;
                // Kind 3 blocks when the network is disconnected or metered.
                return !status.isConnected() || status.isMetered();
            }
            default:
                satisfied = ((Boolean) value).booleanValue();
                break;
        }
        // Boolean kinds invert the reading; for example, kind 0 with TRUE (charging) returns
        // false, so the work is not blocked.
        return !satisfied;
    }
}
