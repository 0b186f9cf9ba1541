/*
 * Relays Android network callbacks in one of two modes chosen by the constructor. In mode 0, a
 * network becoming available or changing its capabilities or link properties pushes that network's
 * interface name and index to libbox's InterfaceUpdateListener, and a lost network pushes an empty
 * name with index -1. In mode 1, a network that appears more than 3 s after the service's
 * lastUpdate while the state is ConnectedState cancels the service's disconnectJob and launches a
 * new ServiceTask for the stored Server. The other mode-1 events only log or fall through to the
 * base class.
 */
package app.vpn.settings;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.model.Server;

import com.garsazo.app.vpn.SingBoxVpnService;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.net.NetworkInterface;

/**
 * Mode 0 reports default-interface changes to libbox (owner is the ConnectivityManager),
 * mode 1 watches the network on behalf of the VPN service (owner is the service).
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Holds an InterfaceUpdateListener in mode 0 and a Server in mode 1; each use casts it
     * according to mode.
     */
    public final Object listener;
    /**
     * Any value other than 0 takes the mode-1 branch in onAvailable, onCapabilitiesChanged,
     * onLinkPropertiesChanged and onLost, but onUnavailable tests for 1 exactly.
     */
    public final int mode;
    public final Object owner;

    public NetworkChangeCallback(AndroidPlatformInterface androidPlatformInterface, ConnectivityManager connectivityManager, InterfaceUpdateListener listener) {
        this.mode = 0;
        this.owner = connectivityManager;
        this.listener = listener;
    }

    public NetworkChangeCallback(SingBoxVpnService service, Server server) {
        this.mode = 1;
        this.owner = service;
        this.listener = server;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                AndroidPlatformInterface.notifyInterfaceUpdate((ConnectivityManager) this.owner, network, (InterfaceUpdateListener) this.listener);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                // Milliseconds since the service's lastUpdate. For example, a lastUpdate 1200 ms
                // ago gives 1200 and the event is ignored, while 4500 ms passes the check.
                long elapsedMillis = System.currentTimeMillis() - ((SingBoxVpnService) this.owner).lastUpdate;
                ConnectionState vpnState = (ConnectionState) ((SingBoxVpnService) this.owner).getConnectionManager().connectionStateFlow.getValue();
                ((SingBoxVpnService) this.owner).getVpnLogger().log("[DIAG] onAvailable net=" + network + " elapsed=" + elapsedMillis + "ms state=" + vpnState);
                // Networks that show up within 3 s of the reference time are ignored.
                if (elapsedMillis < 3000) {
                    ((SingBoxVpnService) this.owner).getVpnLogger();
                    return;
                } else if (!(vpnState instanceof ConnectedState)) {
                    ((SingBoxVpnService) this.owner).getVpnLogger().log("[DIAG] onAvailable → Connected 아님 (" + vpnState + "), 무시");
                    return;
                } else {
                    ((SingBoxVpnService) this.owner).getVpnLogger();
                    SingBoxVpnService service = (SingBoxVpnService) this.owner;
                    Server server = (Server) this.listener;
                    // Cancelling the earlier job before launching keeps only the newest reconnect
                    // task in disconnectJob, so quick successive networks do not pile up tasks.
                    Job previousJob = service.disconnectJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // Launched in the service's serviceScope, so cancelling that scope also ends
                    // this task.
                    service.disconnectJob = BuildersKt.launch(service.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceTask(service, server, null, 1));
                    return;
                }
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                AndroidPlatformInterface.notifyInterfaceUpdate((ConnectivityManager) this.owner, network, (InterfaceUpdateListener) this.listener);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        // Repeats the steps of notifyInterfaceUpdate, but takes the interface name from the
        // LinkProperties passed in rather than querying the manager. The metered flag still comes
        // from a fresh getNetworkCapabilities call.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(linkProperties, "lp");
                String interfaceName = linkProperties.getInterfaceName();
                if (interfaceName != null) {
                    Object indexResult;
                    try {
                        NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
                        indexResult = networkInterface != null ? networkInterface.getIndex() : -1;
                    } catch (Throwable error) {
                        indexResult = ResultKt.createFailure(error);
                    }
                    if (indexResult instanceof Result.Failure) {
                        indexResult = -1;
                    }
                    int interfaceIndex = ((Number) indexResult).intValue();
                    NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.owner).getNetworkCapabilities(network);
                    ((InterfaceUpdateListener) this.listener).updateDefaultInterface(interfaceName, interfaceIndex, !(networkCapabilities != null && networkCapabilities.hasCapability(11)), false);
                    return;
                }
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ((InterfaceUpdateListener) this.listener).updateDefaultInterface("", -1, false, false);
                return;
            default:
                // In mode 1 a lost network is only logged; reconnecting is started from
                // onAvailable alone.
                Intrinsics.checkNotNullParameter(network, "network");
                long elapsedMillis = System.currentTimeMillis() - ((SingBoxVpnService) this.owner).lastUpdate;
                ConnectionState vpnState = (ConnectionState) ((SingBoxVpnService) this.owner).getConnectionManager().connectionStateFlow.getValue();
                ((SingBoxVpnService) this.owner).getVpnLogger().log("[DIAG] onLost net=" + network + " elapsed=" + elapsedMillis + "ms state=" + vpnState);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        switch (this.mode) {
            case 1:
                ((SingBoxVpnService) this.owner).getVpnLogger();
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
