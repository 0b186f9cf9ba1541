package com.garsazo.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.vpn.MainActivityComposables;
import app.vpn.MainActivityContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Locale;
import java.util.Objects;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public SavedStateHandleHolder viewModelHolder;

    /**
     * The listener is added to the set after the immediate call, so it runs once for the current
     * context and again for later ones.
     */
    public MainActivity() {
        MainActivityContextListener listener = new MainActivityContextListener(this);
        // runs the listener right away if a context is already available, then registers it
        addOnContextAvailableListener(listener);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Below API 33 the saved "locale" tag from aria_prefs is applied by hand to the default
        // locale and the base context. With no saved tag, the base context is used unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String languageTag = base.getSharedPreferences("aria_prefs", Context.MODE_PRIVATE).getString("locale", null);
            if (languageTag != null) {
                Locale locale = Locale.forLanguageTag(languageTag);
                Locale.setDefault(locale);
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.setLocale(locale);
                super.attachBaseContext(base.createConfigurationContext(configuration));
                return;
            }
        }
        super.attachBaseContext(base);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Builds the view-model factory from the default factory and the activity component's Hilt
     * view-model keys and view-model component builder.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(factory));
    }

    /**
     * Double-checked lazy creation: the volatile field plus the lock make every caller see the
     * same ActivityComponentManager instance.
     */
    public final ActivityComponentManager getComponentManager() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponent;
    }

    /**
     * super.onCreate runs first, so the saved-state and view-model stores exist before the holder
     * is looked up. The holder is only set up when the application is a GeneratedComponentManager.
     */
    public final void initViewModel(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // the retained component's view model (kept across recreation) holds the saved-state holder
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            viewModelHolder = holder;
            // The holder keeps an existing value from an earlier instance and only fills it when
            // empty.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // From API 31 the platform splash implementation is used, otherwise the compat one. It
        // must be installed before the content is created.
        SplashScreen splashScreen = SplashScreen.Companion.installSplashScreen(this);
        initViewModel(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new SplashKeepCondition(10));
        ComposableLambda content = MainActivityComposables.rootContent;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // reuse an existing compose root if present, otherwise install a new one with its view-tree owners
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // On recreation the existing compose root gets new content and no new view is installed.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) content);
        View decorView = getWindow().getDecorView();
        // Owners are set on the decor view only when missing, so owners that are already present
        // are never overwritten.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, layoutParams);
    }

    /**
     * Clears the reference held in the holder so it does not outlive this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
