/*
 * Builds the app's dependency-injection component once at startup, then initializes the mobile ads
 * SDK. generatedComponent hands out the result of the same component manager to any code that asks
 * for it.
 */
package com.garsazo.app;

import app.core.AppComponentSupplier;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import android.app.Application;

import app.vpn.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;

public final class App extends Application implements GeneratedComponentManager<Object> {

    /**
     * Lets initialize request the component only on its first call, even if it runs again.
     */
    public boolean started = false;
    public final ApplicationComponentManager dependencies = new ApplicationComponentManager(new AppComponentSupplier(this));

    public final void initialize() {
        if (!started) {
            started = true;
            // creates the application component on first start
            ((AppComponent) dependencies.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // The manager builds the component from AppComponentSupplier on the first request and
        // returns it on every later call.
        return dependencies.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initialize();
        try {
            // Ad SDK startup failures are passed to ResultKt.createFailure and swallowed, so app startup continues
            // without ads.
            MobileAds.initialize(this);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }
}
