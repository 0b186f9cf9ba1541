package com.garsazo.app.vpn;

import a8.i_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.app.data.remote.dto.Server;
import app.vpn.ServiceComponentImpl;
import app.vpn.SingletonComponentImpl;

import c8.b_2;

import com.garsazo.app.R;

import d9.c0_2;
import d9.e1_2;
import d9.g0_2;
import d9.l1_2;
import d9.z_2;

import e8.a_2;

import f8.b0_2;

import g9.n0_2;

import i9.c_2;

import localdata.GuestStepper;
import localdata.PreferenceStepper;

import tunnel.VpnTunnel;

import v1.k0_2;
import v1.s0_2;

import app.vpn.settings.AndroidPlatformInterface;
import vpncore.ConnectTask;
import vpncore.ConnectionError;
import vpncore.CoreService;
import vpncore.DisconnectedState;
import app.vpn.settings.NetworkChangeCallback;
import vpncore.ServiceCleanupTask;
import app.vpn.settings.SingBoxCore;
import app.vpn.settings.VpnConnectionManager;
import vpncore.VpnLogger;
import vpncore.VpnServiceInjector;

public final class SingBoxVpnService extends VpnService implements b_2 {

    public final c_2 serviceScope;

    public final Object componentLock = new Object();
    public boolean componentInjected = false;
    public volatile i_2 serviceComponent;

    public VpnLogger vpnLogger;
    public c0_2 connectJob;
    public c0_2 disconnectJob;
    public NetworkChangeCallback networkCallback;
    public volatile long lastUpdate;
    public AndroidPlatformInterface networkState;
    public VpnConnectionManager connectionManager;
    public PreferenceStepper settingsStore;
    public VpnTunnel vpnTunnel;
    public CoreService coreService;

    public GuestStepper profileStore;

    /**
     * All coroutines started by the service share this scope and its job, so cancelling the scope
     * in onDestroy stops them together.
     */
    public SingBoxVpnService() {
        k9.e_2 context = g0_2.a;
        k9.d_2 coroutineContext = k9.d_2.k;
        l1_2 job = z_2.b();
        this.serviceScope = z_2.a(b0_2.M(coroutineContext, job));
    }

    /**
     * Double-checked lazy creation of the service component. The volatile field ensures every
     * thread sees one instance.
     */
    @Override
    public final Object b() {
        if (this.serviceComponent == null) {
            synchronized (this.componentLock) {
                if (this.serviceComponent == null) {
                    this.serviceComponent = new i_2(this);
                }
            }
        }
        return this.serviceComponent.b();
    }

    /**
     * Each step is guarded on its own, so a failure stopping the core does not stop the tun
     * descriptor and network callback from being released. A missing core throws inside the first
     * try, is passed to a_2.b, and the remaining steps still run.
     */
    public final void releaseResources() {
        try {
            CoreService service = this.coreService;

            if (service != null) {
                SingBoxCore core = (SingBoxCore) service;
                core.stop();
            } else {
                s8.i_2.i("core");
                throw null;
            }
        } catch (Throwable th) {
            a_2.b(th);
        }
        try {
            AndroidPlatformInterface platformInterface = this.networkState;
            if (platformInterface != null) {
                NetworkChangeCallback callback = platformInterface.networkCallback;
                if (callback != null) {
                    try {
                        ConnectivityManager manager = platformInterface.connectivityManager;
                        if (manager != null) {
                            manager.unregisterNetworkCallback(callback);
                        }
                    } catch (Throwable th) {
                        a_2.b(th);
                    }
                }
                // The fields are cleared even if unregistering or closing failed, so a repeat call
                // does not retry the same handle.
                platformInterface.networkCallback = null;

                try {
                    ParcelFileDescriptor descriptor = platformInterface.tunDescriptor;
                    if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (Throwable th) {
                    a_2.b(th);
                }
                platformInterface.tunDescriptor = null;
            }
        } catch (Throwable th) {
            a_2.b(th);
        }
        this.networkState = null;
    }

    /**
     * Throws through s8.i_2.i when called before onCreate has injected the manager.
     */
    public final VpnConnectionManager getConnectionManager() {
        VpnConnectionManager manager = this.connectionManager;

        if (manager != null) {
            return manager;
        } else {
            s8.i_2.i("manager");
            throw null;
        }
    }

    public final VpnLogger getVpnLogger() {
        VpnLogger logger = this.vpnLogger;

        if (logger != null) {
            return logger;
        } else {
            s8.i_2.i("vpnLogger");
            throw null;
        }
    }

    /**
     * Network monitoring and resources are released before leaving the foreground and stopping the
     * service.
     */
    public final void stopVpn() {
        cancelNetworkMonitoring();
        releaseResources();
        stopForeground(1);
        stopSelf();
    }

    /**
     * Safe to call repeatedly: both the job and the callback are cleared, and unregister failures
     * are swallowed.
     */
    public final void cancelNetworkMonitoring() {
        e1_2 value = this.disconnectJob;
        if (value != null) {
            value.c(null);
        }
        this.disconnectJob = null;
        NetworkChangeCallback callback = this.networkCallback;
        if (callback != null) {
            try {
                ConnectivityManager manager = getSystemService(ConnectivityManager.class);
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            } catch (Throwable th) {
                a_2.b(th);
            }
        }
        this.networkCallback = null;
    }

    @Override
    public final void onCreate() {
        // Injection runs once. The fields must be set before super.onCreate and before any start
        // command uses them.
        if (!this.componentInjected) {
            this.componentInjected = true;

            Object component = b();
            ServiceComponentImpl hiltFactory = ((ServiceComponentImpl) (VpnServiceInjector) component);
            SingletonComponentImpl vpnComponent = hiltFactory.singletonComponent;

            connectionManager = ((VpnConnectionManager) vpnComponent.vpnManagerProvider.get());
            vpnTunnel = new VpnTunnel(vpnComponent.contextModule.a, (VpnLogger) vpnComponent.vpnLoggerProvider.get());
            coreService = (CoreService) vpnComponent.coreProvider.get();
            vpnLogger = (VpnLogger) vpnComponent.vpnLoggerProvider.get();
            settingsStore = (PreferenceStepper) vpnComponent.preferenceStepperProvider.get();
            profileStore = (GuestStepper) vpnComponent.guestStepperProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled before release, so running connect work cannot reopen resources
        // afterwards.
        cancelNetworkMonitoring();
        z_2.d(this.serviceScope, null);
        releaseResources();
        super.onDestroy();
    }

    /**
     * Called when the system takes back VPN permission. Cleanup is launched asynchronously,
     * resources are released immediately, and the state becomes REVOKED.
     */
    @Override
    public final void onRevoke() {
        Log.w("SingBoxVpnService", "onRevoke — VPN 권한 회수됨");
        getVpnLogger();
        cancelNetworkMonitoring();

        e1_2 connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.c(null);
        }

        c_2 scope = this.serviceScope;
        ServiceCleanupTask runnable = new ServiceCleanupTask(this, null, 1);
        z_2.q(scope, null, null, runnable, 3);

        releaseResources();
        VpnConnectionManager manager = getConnectionManager();
        VpnConnectionManager.setError(manager, ConnectionError.REVOKED);
        stopForeground(1);
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or unknown action falls through to the default task.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.garsazo.app.vpn.CONNECT":
                    Server server = getConnectionManager().pendingServer;
                    // Connecting without a pending server records NO_SERVER and stops the service.
                    if (server == null) {
                        getVpnLogger();
                        VpnConnectionManager manager = getConnectionManager();
                        VpnConnectionManager.setError(manager, ConnectionError.NO_SERVER);
                        stopVpn();
                        return 1;
                    }
                    getVpnLogger();
                    String str = "handleConnect: server=" + server.name + " " + server.host + ":" + server.port;

                    // From API 26 the notification channel must exist before the foreground
                    // notification is posted. It is created only if missing.
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationManager systemService = getSystemService(NotificationManager.class);

                        if (k0_2.a(systemService) == null) {
                            k0_2.k();
                            systemService.createNotificationChannel(k0_2.b(getString(R.string.vpn_notification_channel)));
                        }
                    }

                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    PendingIntent pendingIntent =
                            PendingIntent.getActivity(this, 0, launchIntent, 201326592);

                    w2.k_2 builder = new w2.k_2(this, "vpn_status");
                    builder.e = w2.k_2.b(getString(R.string.app_name));
                    builder.f = w2.k_2.b(getString(R.string.vpn_notification_connected, server.name));
                    builder.p.icon = R.drawable.ic_launcher_foreground;
                    builder.c(2);
                    builder.g = pendingIntent;
                    Notification notification = builder.a();

                    // From API 34 foreground start goes through o.y_2.l. Older versions use
                    // startForeground with id 1001.
                    if (Build.VERSION.SDK_INT >= 34) {
                        o.y_2.l(this, notification);
                    } else {
                        startForeground(1001, notification);
                    }

                    // The job is kept so a later disconnect or revoke can cancel it.
                    this.connectJob = z_2.q(this.serviceScope, null, null, new ConnectTask(this, server, null, 0), 3);
                    return 1;
                // The pending server is cleared and the state reset to disconnected with 0 elapsed
                // ms. Returns 2 (START_NOT_STICKY), so the service is not restarted.
                case "com.garsazo.app.vpn.DISCONNECT":
                    getVpnLogger();
                    cancelNetworkMonitoring();
                    e1_2 connectJob = this.connectJob;
                    if (connectJob != null) {
                        connectJob.c(null);
                    }

                    c_2 scope = this.serviceScope;
                    ServiceCleanupTask runnable = new ServiceCleanupTask(this, null, 0);
                    z_2.q(scope, null, null, runnable, 3);

                    stopVpn();
                    VpnConnectionManager manager = getConnectionManager();
                    manager.pendingServer = null;
                    n0_2 state = manager.connectionState;
                    DisconnectedState status = DisconnectedState.INSTANCE;
                    state.l(null, status);

                    n0_2 elapsed = manager.elapsedMs;
                    Long l = 0L;
                    elapsed.l(null, l);

                    return 2;
                default:
                    break;
            }
        }

        s0_2 runnable = new s0_2(this, null, 5);
        z_2.q(this.serviceScope, null, null, runnable, 3);
        // 1 is START_STICKY.
        return 1;
    }
}
