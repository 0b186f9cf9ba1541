/*
 * Supplies the Hilt view-model factory with a provider for each view-model class. HomeViewModel
 * and DiagnosticsViewModel are built here from the singleton component's shared dependencies plus
 * freshly made helpers. UpdateManager comes from the singleton component's unmemoized provider.
 * Builder is obtained from ActivityComponentImpl, receives the saved-state handle and lifecycle,
 * and builds the component.
 */
package app.vpn;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ads.AdPolicy;
import app.config.AppConfig;
import app.paywall.HomeViewModel;
import app.ui.settings.DiagnosticsViewModel;
import app.update.UpdateManager;
import app.util.AppSetHelper;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * One view model's component: the view-model bindings, each view model made from the singleton
 * component's one store, manager and client.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Provider<ViewModel> homeViewModelProvider;
    public final Provider<ViewModel> diagnosticsViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        SingletonComponentImpl s = singletonComponent;
        // Resolved once per component and captured by both lambdas below.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(s.contextModule);
        // Not memoized: each get builds a new HomeViewModel. Singleton dependencies are shared,
        // while AppSetHelper, AdPolicy and AppConfig are created new for every view model.
        this.homeViewModelProvider = () -> new HomeViewModel(application, s.serverRepositoryProvider.get(), new AppSetHelper(),
                s.userPreferencesProvider.get(), s.vpnManagerProvider.get(), new AdPolicy(), s.adStateProvider.get(),
                new AppConfig(), s.credentialSourceProvider.get(), s.guestPrefsProvider.get());
        // Also a new instance per get; the OkHttpClient, VPN manager and logger are the same
        // singletons the rest of the graph uses.
        this.diagnosticsViewModelProvider = () -> new DiagnosticsViewModel(s.okHttpClientProvider.get(), new AppConfig(),
                s.vpnManagerProvider.get(), s.vpnLoggerProvider.get());
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Keyed by class name, matching the three names ActivityComponentImpl.getViewModelKeys
        // marks, and resolved lazily by LazyClassKeyMap.
        Map<String, Provider<ViewModel>> models = new HashMap<>();
        models.put(HomeViewModel.class.getName(), homeViewModelProvider);
        // The raw cast lets the UpdateManager provider sit in a map of ViewModel providers; it
        // still makes a new UpdateManager on each get.
        models.put(UpdateManager.class.getName(), (Provider) singletonComponent.updateManagerProvider);
        models.put(DiagnosticsViewModel.class.getName(), diagnosticsViewModelProvider);
        return LazyClassKeyMap.of(models);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so the map is empty.
        return Collections.emptyMap();
    }

    /** Builds the view-model component for MainActivity's Hilt view-model factory. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build makes a new component over the same singleton and retained components.
            return new ViewModelComponentImpl(singletonComponent, retainedComponent);
        }
    }
}
