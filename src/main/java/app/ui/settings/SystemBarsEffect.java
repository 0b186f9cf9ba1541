package app.ui.settings;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's system-bar effect: light status-bar icons on a dark theme, dark ones on a
 * light theme. Nothing is undone when it leaves, so its result is the no-op NoOpCallback.
 */
public final class SystemBarsEffect implements Function1 {
    public final View view;
    public final boolean isDark;

    public SystemBarsEffect(View view, boolean isDark) {
        this.view = view;
        this.isDark = isDark;
    }

    /**
     * If the view's context is not an Activity, the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object effectScope) {
        // Assumes the view's context is an Activity, as the home screen's effect does.
        new WindowInsetsControllerCompat(((Activity) view.getContext()).getWindow(), view).setAppearanceLightStatusBars(!isDark);
        // A new no-op result is returned on every run, so leaving the composition restores
        // nothing.
        return new NoOpCallback();
    }
}
