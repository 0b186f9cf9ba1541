package app.vpn;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injects the main activity once its context is available: the activity has no injected fields,
 * so making its component (and the retained one behind it) is the whole injection.
 */
public final class MainActivityContextListener implements OnContextAvailableListener {
    public final GeneratedComponentManager<?> activity;
    public boolean injected;

    public MainActivityContextListener(GeneratedComponentManager<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag makes this run once per listener, however often a context becomes available.
        if (!injected) {
            injected = true;
            // Called only for its side effect: asking for the component builds it.
            activity.generatedComponent();
        }
    }
}
