package app.core;

import android.app.Application;

import app.vpn.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application's singleton component to its component manager; the component is
 * built on the first request, from the application context.
 */
public final class AppComponentSupplier implements ComponentSupplier {

    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Each call builds a new component from the application context.
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
