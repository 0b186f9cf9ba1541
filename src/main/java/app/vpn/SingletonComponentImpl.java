package app.vpn;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's singleton component: one per process, created by App's component manager.
 */
public final class SingletonComponentImpl implements AppComponent {

    public final ApplicationContextModule contextModule;

    public SingletonComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }
}
