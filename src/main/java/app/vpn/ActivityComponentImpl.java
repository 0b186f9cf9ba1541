/*
 * Hilt's per-activity component. It keeps the singleton and retained components and the activity,
 * and it answers the view-model factory's two questions: which classes Hilt provides, and how to
 * build a view-model component for them. getHiltInternalFactoryFactory bundles both answers into
 * one factory. Builder is how the retained component creates an activity component, taking the
 * activity before build.
 */
package app.vpn;

import android.app.Activity;

import app.paywall.HomeViewModel;
import app.ui.settings.DiagnosticsViewModel;
import app.update.UpdateManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * An activity's component: it gives the activity's view-model factory the app's view-model keys
 * and a builder for each view model's component.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a fresh key map and a fresh component builder; neither is cached.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** The view models Hilt makes (the others fall to the activity's default factory). */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are class names rather than Class objects, and LazyClassKeyMap turns them into
        // classes only when looked up. These three names are the same ones
        // ViewModelComponentImpl.getHiltViewModelMap supplies providers for.
        Map<String, Boolean> keys = new HashMap<>();
        keys.put(HomeViewModel.class.getName(), Boolean.TRUE);
        keys.put(UpdateManager.class.getName(), Boolean.TRUE);
        keys.put(DiagnosticsViewModel.class.getName(), Boolean.TRUE);
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The view-model component shares this activity's singleton and retained components, not
        // the activity itself.
        return new ViewModelComponentImpl.Builder(singletonComponent, retainedComponent);
    }

    /**
     * Used as activity(...) and then build(). Build passes whatever activity was set, which is
     * null if activity was never called.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public Activity activity;

        public Builder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponentImpl(singletonComponent, retainedComponent, activity);
        }
    }
}
