package com.garsazo.app;

import app.core.d0;

import a8.g_2;

import android.app.Application;

import app.vpn.AppComponent;

import c8.b_2;

import com.google.android.gms.ads.MobileAds;

import e8.a_2;

public final class App extends Application implements b_2 {

    public boolean started = false;
    public final g_2 dependencies = new g_2(new d0(this));

    /**
     * Runs once per process: the started flag keeps the component from being built twice before
     * super.onCreate is called.
     */
    public final void initialize() {
        if (!started) {
            started = true;
            // creates the application component on first start
            ((AppComponent) dependencies.b()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object b() {
        return dependencies.b();
    }

    @Override
    public final void onCreate() {
        initialize();
        try {
            // Ad SDK startup failures are passed to a_2.b and swallowed, so app startup continues
            // without ads.
            MobileAds.a(this);
        } catch (Throwable th) {
            a_2.b(th);
        }
    }
}
