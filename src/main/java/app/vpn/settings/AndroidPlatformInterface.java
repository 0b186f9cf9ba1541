/*
 * Implements libbox's PlatformInterface on an Android VpnService: libbox calls openTun to build
 * and establish the TUN device, autoDetectInterfaceControl to keep its own sockets out of the
 * tunnel, getInterfaces to list local interfaces, and the monitor methods to follow the default
 * network. openTun stores the descriptor in tunDescriptor and settles stateFlow, with Unit on
 * success or with the exception on failure, so the service waiting on it learns the outcome.
 * startDefaultInterfaceMonitor and closeDefaultInterfaceMonitor share the connectivityManager and
 * networkCallback fields, so close only has work once start has run. Many other members are empty,
 * return a fixed value or throw UnsupportedOperationException.
 */
package app.vpn.settings;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.iterator.ItemIterator;
import app.libbox.StringListIterator;

import com.garsazo.app.vpn.SingBoxVpnService;

import io.nekohasekai.libbox.ConnectionOwner;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.LocalDNSTransport;
import io.nekohasekai.libbox.NeighborUpdateListener;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import io.nekohasekai.libbox.PlatformUser;
import io.nekohasekai.libbox.RoutePrefix;
import io.nekohasekai.libbox.RoutePrefixIterator;
import io.nekohasekai.libbox.ShellSession;
import io.nekohasekai.libbox.StringIterator;
import io.nekohasekai.libbox.TunOptions;
import io.nekohasekai.libbox.WIFIState;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class AndroidPlatformInterface implements PlatformInterface {
    /**
     * Set by startDefaultInterfaceMonitor and read by closeDefaultInterfaceMonitor to unregister;
     * null until the monitor has started.
     */
    public ConnectivityManager connectivityManager;
    /**
     * Callback registered by the default-interface monitor; closing sets it to null, so a second
     * close finds nothing to unregister.
     */
    public NetworkChangeCallback networkCallback;
    public final SingBoxVpnService service;
    /**
     * Settled at most once in effect: a CompletableDeferred ignores complete calls after the
     * first, so only the first openTun outcome reaches the waiter.
     */
    public final CompletableDeferred stateFlow;
    /**
     * Descriptor from the last successful establish(); volatile so a thread other than the one in
     * openTun reads the current value.
     */
    public volatile ParcelFileDescriptor tunDescriptor;

    public AndroidPlatformInterface(SingBoxVpnService service, VpnLogger vpnLogger) {
        this.service = service;
        // openTun completes the deferred with Unit or with the error; the service awaits it.
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        this.stateFlow = deferred;
    }

    /**
     * Reports the network's interface to libbox as the default interface, and does nothing when
     * link properties or the interface name are missing. The index comes from
     * NetworkInterface.getByName, with -1 when no interface has that name or the lookup throws.
     * The third argument is true unless capabilities are known and include
     * NET_CAPABILITY_NOT_METERED (11), so unknown capabilities count as metered; the fourth is
     * always false.
     */
    public static void notifyInterfaceUpdate(ConnectivityManager connectivityManager, Network network, InterfaceUpdateListener listener) {
        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
        if (linkProperties != null) {
            String interfaceName = linkProperties.getInterfaceName();
            if (interfaceName != null) {
                Object indexResult;
                try {
                    NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
                    indexResult = networkInterface != null ? networkInterface.getIndex() : -1;
                } catch (Throwable error) {
                    indexResult = ResultKt.createFailure(error);
                }
                // A failed lookup becomes -1, so the Number cast on the next line always succeeds.
                if (indexResult instanceof Result.Failure) {
                    indexResult = -1;
                }
                int interfaceIndex = ((Number) indexResult).intValue();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                listener.updateDefaultInterface(interfaceName, interfaceIndex, !(networkCapabilities != null && networkCapabilities.hasCapability(11)), false);
            }
        }
    }

    @Override
    public void autoDetectInterfaceControl(int fd) {
        if (this.service.protect(fd)) {
            return;
        }
        throw new IllegalStateException("protect(" + fd + ") 실패");
    }

    @Override
    public void checkPlatformShell() {
    }

    @Override
    public void clearDNSCache() {
    }

    @Override
    public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        NetworkChangeCallback networkChangeCallback = this.networkCallback;
        if (networkChangeCallback != null) {
            try {
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkChangeCallback);
                }
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        this.networkCallback = null;
    }

    @Override
    public void closeNeighborMonitor(NeighborUpdateListener neighborUpdateListener) {
    }

    @Override
    public ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        throw new UnsupportedOperationException("findConnectionOwner unused");
    }

    @Override
    public NetworkInterfaceIterator getInterfaces() {
        List emptyList = CollectionsKt.emptyList();
        Object result;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                result = Collections.list(networkInterfaces);
                Intrinsics.checkNotNullExpressionValue(result, "list(...)");
            } else {
                result = null;
            }
            if (result == null) {
                result = emptyList;
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        List<NetworkInterface> interfaces = (List<NetworkInterface>) (result instanceof Result.Failure ? emptyList : result);
        ArrayList libboxInterfaces = new ArrayList(CollectionsKt.collectionSizeOrDefault(interfaces, 10));
        Iterator<NetworkInterface> it = interfaces.iterator();
        while (it.hasNext()) {
            NetworkInterface networkInterface = it.next();
            io.nekohasekai.libbox.NetworkInterface libboxInterface = new io.nekohasekai.libbox.NetworkInterface();
            libboxInterface.setName(networkInterface.getName());
            libboxInterface.setIndex(networkInterface.getIndex());
            try {
                libboxInterface.setMTU(networkInterface.getMTU());
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            Iterable<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
            Intrinsics.checkNotNullExpressionValue(interfaceAddresses, "getInterfaceAddresses(...)");
            ArrayList addresses = new ArrayList();
            for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                InetAddress address = interfaceAddress.getAddress();
                String hostAddress;
                String cidr;
                // Addresses with no host string are skipped, so no null entry reaches libbox.
                if (address != null && (hostAddress = address.getHostAddress()) != null) {
                    // Drop the IPv6 scope suffix ("%wlan0").
                    int scopeIndex = StringsKt.indexOf(hostAddress, '%', 0, false);
                    if (scopeIndex != -1) {
                        hostAddress = hostAddress.substring(0, scopeIndex);
                        Intrinsics.checkNotNullExpressionValue(hostAddress, "substring(...)");
                    }
                    cidr = hostAddress + "/" + ((int) interfaceAddress.getNetworkPrefixLength());
                } else {
                    cidr = null;
                }
                if (cidr != null) {
                    addresses.add(cidr);
                }
            }
            libboxInterface.setAddresses(new StringListIterator(addresses));
            libboxInterface.setDNSServer(new StringListIterator(emptyList));
            libboxInterface.setType(3);
            libboxInterface.setFlags(0);
            libboxInterface.setMetered(false);
            libboxInterfaces.add(libboxInterface);
        }
        // Each libbox object is built fresh for each call, so the result is a snapshot taken at
        // call time.
        return new ItemIterator(1, libboxInterfaces);
    }

    @Override
    public boolean includeAllNetworks() {
        return false;
    }

    @Override
    public LocalDNSTransport localDNSTransport() {
        return null;
    }

    @Override
    public String lookupSFTPServer() {
        return "";
    }

    @Override
    public PlatformUser lookupUser(String str) {
        throw new UnsupportedOperationException("lookupUser unused");
    }

    @Override
    public ShellSession openShellSession(PlatformUser platformUser, String str, StringIterator stringIterator, String str2, int rows, int columns) {
        throw new UnsupportedOperationException("openShellSession unused");
    }

    @Override
    public int openTun(TunOptions tunOptions) {
        Intrinsics.checkNotNullParameter(tunOptions, "options");
        Intrinsics.checkNotNullParameter("openTun() called — mtu=" + tunOptions.getMTU(), "msg");
        // Builder is an inner class of VpnService, so it has to be created through the service
        // instance.
        VpnService.Builder builder = this.service.new Builder();
        builder.setSession("ExampleTunnel");
        builder.setMtu(tunOptions.getMTU());
        RoutePrefixIterator inet4Address = tunOptions.getInet4Address();
        while (inet4Address.hasNext()) {
            RoutePrefix next = inet4Address.next();
            RoutePrefix routePrefix = next;
            builder.addAddress(routePrefix.address(), routePrefix.prefix());
        }
        RoutePrefixIterator inet6Address = tunOptions.getInet6Address();
        while (inet6Address.hasNext()) {
            RoutePrefix next = inet6Address.next();
            RoutePrefix routePrefix = next;
            builder.addAddress(routePrefix.address(), routePrefix.prefix());
        }
        if (tunOptions.getAutoRoute()) {
            RoutePrefixIterator inet4RouteAddress = tunOptions.getInet4RouteAddress();
            if (inet4RouteAddress.hasNext()) {
                while (inet4RouteAddress.hasNext()) {
                    RoutePrefix next = inet4RouteAddress.next();
                    RoutePrefix routePrefix = next;
                    builder.addRoute(routePrefix.address(), routePrefix.prefix());
                }
            } else {
                // With no IPv4 routes given, all IPv4 traffic goes through the tunnel. IPv6 does
                // the same when the tunnel has an IPv6 address.
                Intrinsics.checkNotNull(builder.addRoute("0.0.0.0", 0));
            }
            RoutePrefixIterator inet6RouteAddress = tunOptions.getInet6RouteAddress();
            if (inet6RouteAddress.hasNext()) {
                while (inet6RouteAddress.hasNext()) {
                    RoutePrefix next = inet6RouteAddress.next();
                    RoutePrefix routePrefix = next;
                    builder.addRoute(routePrefix.address(), routePrefix.prefix());
                }
            } else if (tunOptions.getInet6Address().hasNext()) {
                builder.addRoute("::", 0);
            }
            StringIterator dnsServerAddresses = tunOptions.getDNSServerAddress();
            while (dnsServerAddresses.hasNext()) {
                // A DNS address the builder rejects is skipped, and the remaining addresses are
                // still added.
                try {
                    builder.addDnsServer(dnsServerAddresses.next());
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
        }
        StringIterator includePackage = tunOptions.getIncludePackage();
        StringIterator excludePackage = tunOptions.getExcludePackage();
        // A non-empty include list wins and the exclude list is then ignored. VpnService.Builder
        // does not accept allowed and disallowed apps on the same builder. Package names the
        // builder rejects, for example ones that are not installed, are skipped.
        if (includePackage.hasNext()) {
            while (includePackage.hasNext()) {
                try {
                    builder.addAllowedApplication(includePackage.next());
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
        } else {
            while (excludePackage.hasNext()) {
                try {
                    builder.addDisallowedApplication(excludePackage.next());
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            }
            // Keep the app's own traffic outside the tunnel.
            try {
                builder.addDisallowedApplication(this.service.getPackageName());
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        // establish() returns null when the app is not prepared for VPN use, for example when
        // permission was not granted or was revoked.
        ParcelFileDescriptor descriptor = builder.establish();
        if (descriptor != null) {
            this.tunDescriptor = descriptor;
            Log.i("PlatformInterfaceImpl", "openTun established, fd=" + descriptor.getFd() + ", mtu=" + tunOptions.getMTU());
            Intrinsics.checkNotNullParameter("TUN established fd=" + descriptor.getFd() + " mtu=" + tunOptions.getMTU(), "msg");
            // The descriptor is stored before the deferred completes, so code resumed by the
            // completion can read tunDescriptor.
            this.stateFlow.complete(Unit.INSTANCE);
            return descriptor.getFd();
        }
        IllegalStateException illegalStateException = new IllegalStateException("VpnService.establish() == null (VPN 권한 미허용/타 VPN 점유?)");
        Intrinsics.checkNotNullParameter("establish() returned null — " + illegalStateException.getMessage(), "msg");
        this.stateFlow.completeExceptionally(illegalStateException);
        throw illegalStateException;
    }

    @Override
    public String readSystemSSHHostKey() {
        return "";
    }

    @Override
    public WIFIState readWIFIState() {
        return null;
    }

    @Override
    public void registerMyInterface(String str) {
    }

    @Override
    public void sendNotification(Notification notification) {
    }

    @Override
    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Object systemService = this.service.getSystemService(ConnectivityManager.class);
        if (systemService != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            this.connectivityManager = connectivityManager;
            NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback(this, connectivityManager, listener);
            this.networkCallback = networkChangeCallback;
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
            try {
                connectivityManager.registerNetworkCallback(request, networkChangeCallback);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Once the tunnel is up, the active network can be the VPN itself; it lacks
                // NOT_VPN and is skipped here.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(15)) {
                    activeNetwork = null;
                }
                if (activeNetwork != null) {
                    notifyInterfaceUpdate(connectivityManager, activeNetwork, listener);
                }
            }
        }
    }

    @Override
    public void startNeighborMonitor(NeighborUpdateListener neighborUpdateListener) {
    }

    @Override
    public StringIterator systemCertificates() {
        return null;
    }

    @Override
    public String tailscaleHostname() {
        return "";
    }

    @Override
    public boolean underNetworkExtension() {
        return false;
    }

    @Override
    public boolean usePlatformAutoDetectInterfaceControl() {
        // true makes libbox protect its sockets through autoDetectInterfaceControl.
        return true;
    }

    @Override
    public boolean usePlatformShell() {
        return false;
    }

    @Override
    public boolean useProcFS() {
        return false;
    }
}
