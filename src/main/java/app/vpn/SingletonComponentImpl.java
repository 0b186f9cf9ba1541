/*
 * Builds the application-wide object graph. The constructor wires one provider per dependency, and
 * every provider except the update manager's is memoized through single, so each dependency is
 * created lazily on its first get and then shared. Dependencies reach each other only through
 * these providers, so construction itself creates nothing. Later components, such as the retained
 * and service builders below and ViewModelComponentImpl, read these same instances.
 */
package app.vpn;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.ads.InterstitialState;
import app.data.local.GuestPrefsRepository;
import app.data.local.ServerCache;
import app.data.local.UserPreferences;
import app.server.HttpClient;
import app.sync.ServerRepository;
import app.sync.CredentialRepository;
import app.update.UpdateManager;
import app.update.UpdateChecker;
import app.vpn.settings.SingBoxCore;
import app.vpn.settings.VpnConnectionManager;
import app.vpn.settings.VpnLogger;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * The application's singleton component: one per process, created by App's component manager.
 */
public final class SingletonComponentImpl implements AppComponent, GeneratedComponent,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** The one setting for the app's backend (server list, guest registration), read at start. */
    public static final String API_BASE_PROPERTY = "garsazo.api.base";

    public final ApplicationContextModule contextModule;
    /**
     * Read once, when the component is constructed. With the property unset the backend uses a
     * local default, so the property has to be set before App's component is created to take
     * effect.
     */
    public final String apiBaseUrl = System.getProperty(API_BASE_PROPERTY, "http://127.0.0.1:8080");

    /** The app's one preferences DataStore, file "settings". */
    public final Provider<DataStore<Preferences>> dataStoreProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<GuestPrefsRepository> guestPrefsProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<ServerRepository> serverRepositoryProvider;
    public final Provider<CredentialRepository> credentialSourceProvider;
    public final Provider<VpnConnectionManager> vpnManagerProvider;
    public final Provider<VpnLogger> vpnLoggerProvider;
    public final Provider<SingBoxCore> coreProvider;
    public final Provider<UpdateChecker> updateCheckerProvider;
    /** A new UpdateManager (a view model) each time, on the one update checker. */
    public final Provider<UpdateManager> updateManagerProvider;
    /** The interstitial and the handler ads are shown through. */
    public final Provider<InterstitialState> adStateProvider;

    public SingletonComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // The application context, captured by the lambdas below for the DataStore file, the core,
        // the update manager and the ad state.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        // Each provider is assigned before any lambda that names it, as Java's definite-assignment
        // rule for final fields requires. The lambdas read their providers only when get is first
        // called.
        dataStoreProvider = single(() -> PreferenceDataStoreFactory.INSTANCE.create(() -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings")));
        userPreferencesProvider = single(() -> new UserPreferences(dataStoreProvider.get()));
        guestPrefsProvider = single(() -> new GuestPrefsRepository(dataStoreProvider.get()));
        okHttpClientProvider = single(OkHttpClient::new);
        // A local provider, not a field: the server and credential repositories share this one
        // memoized HttpClient through it.
        Provider<HttpClient> backend = single(() -> new HttpClient(okHttpClientProvider.get(), Json.Default, apiBaseUrl));
        // ServerCache is created inside the memoized lambda, so the single repository owns one
        // cache over the shared DataStore.
        serverRepositoryProvider = single(() -> new ServerRepository(backend.get(), new ServerCache(dataStoreProvider.get(), Json.Default)));
        credentialSourceProvider = single(() -> new CredentialRepository(backend.get(), guestPrefsProvider.get()));
        vpnManagerProvider = single(VpnConnectionManager::new);
        vpnLoggerProvider = single(VpnLogger::new);
        coreProvider = single(() -> new SingBoxCore(context, vpnLoggerProvider.get()));
        updateCheckerProvider = single(UpdateChecker::new);
        // Not wrapped in single, so each get makes a new UpdateManager. All of them share the
        // memoized UpdateChecker and the application context.
        updateManagerProvider = () -> new UpdateManager(context, updateCheckerProvider.get());
        adStateProvider = single(() -> new InterstitialState(context, "ca-app-pub-0000000000000000/0000000000"));
    }

    /**
     * DoubleCheck.provider memoizes the wrapped provider with double-checked locking. The first
     * get creates the instance, and later gets from any thread return it.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder tied to this component, so every retained component sees
        // these same singletons.
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Service components are built the same way and see the same singletons.
        return new ServiceComponentImpl.Builder(this);
    }
}
