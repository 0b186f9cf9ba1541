package com.garsazo.app;

import androidx.core.splashscreen.SplashScreen;

/**
 * MainActivity's splash keep-on-screen condition (kind 10): the splash is not held, the root screen's
 * own loading screen covers the start.
 */
public final class SplashKeepCondition implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public SplashKeepCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Always false, so the splash leaves on the first frame. kind is not read.
        return false;
    }
}
