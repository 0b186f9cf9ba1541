package app.vpn;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.data.local.UserPreferences;
import app.vpn.settings.SingBoxCore;
import app.vpn.settings.VpnConnectionManager;
import app.vpn.settings.VpnLogger;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application's singleton component: one per process, created by App's component manager.
 */
public final class SingletonComponentImpl implements AppComponent, GeneratedComponent,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public final ApplicationContextModule contextModule;
    public final Provider<VpnConnectionManager> vpnManagerProvider;
    public final Provider<VpnLogger> vpnLoggerProvider;
    public final Provider<SingBoxCore> coreProvider;
    public final Provider<DataStore<Preferences>> dataStoreProvider;
    public final Provider<UserPreferences> preferenceStepperProvider;

    public SingletonComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        this.vpnManagerProvider = DoubleCheck.provider(VpnConnectionManager::new);
        this.vpnLoggerProvider = DoubleCheck.provider(VpnLogger::new);
        this.coreProvider = DoubleCheck.provider(() -> new SingBoxCore(context(), vpnLoggerProvider.get()));
        this.dataStoreProvider = DoubleCheck.provider(() -> PreferenceDataStoreFactory.INSTANCE.create(
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(context(), "settings")));
        this.preferenceStepperProvider = DoubleCheck.provider(() -> new UserPreferences(dataStoreProvider.get()));
    }

    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
