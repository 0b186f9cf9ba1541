package trackers;

import androidx.work.Logger;

import java.util.LinkedHashSet;

/**
 * The class the app's WorkManager constraint controllers (work.constraints) use:
 * androidx.work 2.7.1 ConstraintTracker, whose lock, listeners, current state and tag are private
 * there and whose constructor is package-private.
 */
public abstract class StateTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    /**
     * Guards the listener set; removeListener holds it even while calling stopTracking.
     */
    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    public abstract Object readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(Object listener) {
        synchronized (lock) {
            // Tracking stops only when this call removed the last listener; removing an unknown
            // listener leaves tracking running.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
