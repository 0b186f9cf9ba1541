/*
 * Runs the VPN connection as a foreground Android VpnService that is driven by CONNECT and
 * DISCONNECT intents. onCreate fills its collaborators once from the Hilt singleton component.
 * onStartCommand either promotes the service to the foreground and launches ServiceTask for the
 * pending server, or cancels work, launches ServiceCleanupTask and tears down. All coroutines run
 * in serviceScope, which onDestroy cancels as a whole. Shared state lives in VpnConnectionManager:
 * pendingServer is read on connect, while the error, connectionState and elapsedMs are written on
 * failure, revoke and disconnect.
 */
package com.garsazo.app.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.model.Server;
import app.vpn.ServiceComponentImpl;
import app.vpn.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import com.garsazo.app.R;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.data.local.GuestPrefsRepository;
import app.data.local.UserPreferences;

import tunnel.VpnTunnel;

import app.vpn.settings.AndroidPlatformInterface;
import app.vpn.settings.ServiceTask;
import app.vpn.settings.VpnErrorKind;
import app.vpn.settings.IdleState;
import app.vpn.settings.NetworkChangeCallback;
import vpncore.ServiceCleanupTask;
import app.vpn.settings.SingBoxCore;
import app.vpn.settings.VpnConnectionManager;
import app.vpn.settings.VpnLogger;
import vpncore.VpnServiceInjector;

/**
 * Implements GeneratedComponentManager so that Hilt reaches the service component through
 * generatedComponent.
 */
public final class SingBoxVpnService extends VpnService implements GeneratedComponentManager<Object> {

    /**
     * Scope for the connect and cleanup coroutines; its SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    public final CoroutineScope serviceScope;

    public final Object componentLock = new Object();
    /**
     * Set on the first onCreate, so the fields are injected only once per service instance.
     */
    public boolean componentInjected = false;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the fully built
     * manager to other threads.
     */
    public volatile ServiceComponentManager serviceComponent;

    public VpnLogger vpnLogger;
    /**
     * Job of the ServiceTask launched by CONNECT; DISCONNECT and onRevoke cancel it, but it stays
     * assigned afterwards.
     */
    public Job connectJob;
    /**
     * Cancelled and then set to null by cancelNetworkMonitoring.
     */
    public Job disconnectJob;
    /**
     * This callback is unregistered by cancelNetworkMonitoring; it is separate from the callback
     * held inside networkState, which releaseResources unregisters.
     */
    public NetworkChangeCallback networkCallback;
    public volatile long lastUpdate;
    /**
     * Holds the tun descriptor, connectivity manager and callback that releaseResources closes; it
     * is null once they are released.
     */
    public AndroidPlatformInterface networkState;
    /**
     * This field and the ones after it are null until onCreate fills them from the singleton
     * component.
     */
    public VpnConnectionManager connectionManager;
    public UserPreferences settingsStore;
    public VpnTunnel vpnTunnel;
    public SingBoxCore coreService;

    public GuestPrefsRepository profileStore;

    public SingBoxVpnService() {
        CoroutineDispatcher context = Dispatchers.getDefault();
        CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        // The job has no parent, so the scope lives until onDestroy cancels it.
        CompletableJob job = SupervisorKt.SupervisorJob((Job) null);
        this.serviceScope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(job));
    }

    /**
     * Creates the ServiceComponentManager at most once under componentLock, then asks it for the
     * component; onCreate is the first caller.
     */
    @Override
    public final Object generatedComponent() {
        if (this.serviceComponent == null) {
            synchronized (this.componentLock) {
                if (this.serviceComponent == null) {
                    this.serviceComponent = new ServiceComponentManager(this);
                }
            }
        }
        return this.serviceComponent.generatedComponent();
    }

    /**
     * Each step is guarded on its own, so a failure stopping the core does not stop the tun
     * descriptor and network callback from being released. A missing core throws inside the first
     * try, is passed to ResultKt.createFailure, and the remaining steps still run.
     */
    public final void releaseResources() {
        try {
            SingBoxCore service = this.coreService;

            if (service != null) {
                SingBoxCore core = service;
                core.stop();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("core");
                throw null;
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            AndroidPlatformInterface platformInterface = this.networkState;
            if (platformInterface != null) {
                // A failure to unregister is swallowed, and the field is still cleared below, so a
                // later call does not try the same callback again.
                NetworkChangeCallback callback = platformInterface.networkCallback;
                if (callback != null) {
                    try {
                        ConnectivityManager manager = platformInterface.connectivityManager;
                        if (manager != null) {
                            manager.unregisterNetworkCallback(callback);
                        }
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                    }
                }
                platformInterface.networkCallback = null;

                try {
                    // Errors from close are swallowed, and the descriptor is set to null even when
                    // close fails.
                    ParcelFileDescriptor descriptor = platformInterface.tunDescriptor;
                    if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                platformInterface.tunDescriptor = null;
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        // Cleared outside the try block, so any later call skips the whole platform block.
        this.networkState = null;
    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException when called before onCreate has injected the manager.
     */
    public final VpnConnectionManager getConnectionManager() {
        VpnConnectionManager manager = this.connectionManager;

        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }
    }

    /**
     * Revoke, connect and disconnect call this and discard the result, so there its only effect is
     * to throw if onCreate has not injected the logger yet.
     */
    public final VpnLogger getVpnLogger() {
        VpnLogger logger = this.vpnLogger;

        if (logger != null) {
            return logger;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vpnLogger");
            throw null;
        }
    }

    /**
     * Network monitoring is torn down before the core and tun descriptor are released. Then
     * foreground state is dropped with its notification removed (1 is STOP_FOREGROUND_REMOVE), and
     * the service stops itself.
     */
    public final void stopVpn() {
        cancelNetworkMonitoring();
        releaseResources();
        stopForeground(1);
        stopSelf();
    }

    /**
     * Both fields are set to null whatever happens, so a second call finds nothing to cancel or
     * unregister. An unregister failure is swallowed through ResultKt.createFailure.
     */
    public final void cancelNetworkMonitoring() {
        Job value = this.disconnectJob;
        if (value != null) {
            value.cancel(null);
        }
        this.disconnectJob = null;
        NetworkChangeCallback callback = this.networkCallback;
        if (callback != null) {
            try {
                // getSystemService(Class) can return null, so the unregister call is guarded.
                ConnectivityManager manager = getSystemService(ConnectivityManager.class);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        this.networkCallback = null;
    }

    /**
     * Injection runs before super.onCreate. The component is cast to reach the singleton
     * component, whose providers supply the manager, core, logger and preference stores. vpnTunnel
     * is built directly from the application context and a logger.
     */
    @Override
    public final void onCreate() {
        if (!this.componentInjected) {
            this.componentInjected = true;

            Object component = generatedComponent();
            ServiceComponentImpl hiltFactory = ((ServiceComponentImpl) (VpnServiceInjector) component);
            SingletonComponentImpl vpnComponent = hiltFactory.singletonComponent;

            connectionManager = ((VpnConnectionManager) vpnComponent.vpnManagerProvider.get());
            vpnTunnel = new VpnTunnel(ApplicationContextModule_ProvideContextFactory.provideContext(vpnComponent.contextModule), (VpnLogger) vpnComponent.vpnLoggerProvider.get());
            coreService = (SingBoxCore) vpnComponent.coreProvider.get();
            vpnLogger = (VpnLogger) vpnComponent.vpnLoggerProvider.get();
            settingsStore = (UserPreferences) vpnComponent.userPreferencesProvider.get();
            profileStore = (GuestPrefsRepository) vpnComponent.guestPrefsProvider.get();
        }
        super.onCreate();
    }

    /**
     * Cancelling serviceScope also cancels every coroutine launched from it, including connectJob
     * and any running cleanup task. Only then are the core and the tun descriptor released.
     */
    @Override
    public final void onDestroy() {
        cancelNetworkMonitoring();
        CoroutineScopeKt.cancel(this.serviceScope, null);
        releaseResources();
        super.onDestroy();
    }

    /**
     * The system calls this when it withdraws VPN permission. launch returns at once, so
     * ServiceCleanupTask (third argument 1) runs on the IO scope alongside the synchronous
     * releaseResources. REVOKED is recorded on the manager before the service stops.
     */
    @Override
    public final void onRevoke() {
        Log.w("SingBoxVpnService", "onRevoke — VPN 권한 회수됨");
        getVpnLogger();
        cancelNetworkMonitoring();

        Job connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }

        CoroutineScope scope = this.serviceScope;
        ServiceCleanupTask runnable = new ServiceCleanupTask(this, null, 1);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runnable);

        releaseResources();
        VpnConnectionManager manager = getConnectionManager();
        VpnConnectionManager.setError(manager, VpnErrorKind.REVOKED);
        stopForeground(1);
        stopSelf();
    }

    /**
     * A null intent, which the system delivers when it restarts a sticky service, a null action or
     * any other action falls through. That path launches ServiceCleanupTask with third argument 5
     * and returns START_STICKY.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.garsazo.app.vpn.CONNECT":
                    // CONNECT needs a server already placed in pendingServer. Without one it
                    // records NO_SERVER, tears down through stopVpn, and still returns
                    // START_STICKY.
                    Server server = getConnectionManager().pendingServer;
                    if (server == null) {
                        getVpnLogger();
                        VpnConnectionManager manager = getConnectionManager();
                        VpnConnectionManager.setError(manager, VpnErrorKind.NO_SERVER);
                        stopVpn();
                        return START_STICKY;
                    }
                    getVpnLogger();
                    String logMessage = "handleConnect: server=" + server.name + " " + server.host + ":" + server.port;

                    // The channel is created only once, on API 26 and later; IMPORTANCE_LOW keeps
                    // the ongoing notification silent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);

                        if (notificationManager.getNotificationChannel("vpn_status") == null) {
                            notificationManager.createNotificationChannel(new NotificationChannel("vpn_status", getString(R.string.vpn_notification_channel), NotificationManager.IMPORTANCE_LOW));
                        }
                    }

                    // Tapping the notification opens the app's launch activity. FLAG_IMMUTABLE is
                    // required for PendingIntents from API 31, and FLAG_UPDATE_CURRENT refreshes
                    // an existing one that has request code 0.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "vpn_status");
                    builder.setContentTitle(getString(R.string.app_name));
                    // The connected text is formatted with the server's name as its argument.
                    builder.setContentText(getString(R.string.vpn_notification_connected, server.name));
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setOngoing(true);
                    builder.setContentIntent(pendingIntent);
                    Notification notification = builder.build();

                    // From API 34 foreground start names its service type. Older versions use
                    // startForeground with id 1001.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                    } else {
                        startForeground(1001, notification);
                    }

                    // Launched only after startForeground. The Job is kept so that DISCONNECT and
                    // onRevoke can cancel the connection attempt.
                    this.connectJob = BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceTask(this, server, null, 0));
                    return START_STICKY;
                // The pending server is cleared and the state reset to disconnected with 0 elapsed
                // ms. Returns START_NOT_STICKY, so the service is not restarted.
                case "com.garsazo.app.vpn.DISCONNECT":
                    getVpnLogger();
                    cancelNetworkMonitoring();
                    Job connectJob = this.connectJob;
                    if (connectJob != null) {
                        connectJob.cancel(null);
                    }

                    // The cleanup task (third argument 0) runs on the IO scope while stopVpn below
                    // releases resources synchronously. It is cancelled with the scope if
                    // onDestroy comes first.
                    CoroutineScope scope = this.serviceScope;
                    ServiceCleanupTask runnable = new ServiceCleanupTask(this, null, 0);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runnable);

                    stopVpn();
                    // The manager is reset after stopVpn has returned, so observers see the idle
                    // state only after the core and descriptor have been released.
                    VpnConnectionManager manager = getConnectionManager();
                    manager.pendingServer = null;
                    MutableStateFlow state = manager.connectionState;
                    IdleState status = IdleState.INSTANCE;
                    state.setValue(status);

                    MutableStateFlow elapsed = manager.elapsedMs;
                    Long zeroMs = 0L;
                    elapsed.setValue(zeroMs);

                    return START_NOT_STICKY;
                default:
                    break;
            }
        }

        ServiceCleanupTask runnable = new ServiceCleanupTask(this, null, 5);
        BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runnable);
        return START_STICKY;
    }
}
