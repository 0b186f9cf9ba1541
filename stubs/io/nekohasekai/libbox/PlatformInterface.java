// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// what libbox asks of the host platform (the members AndroidPlatformInterface implements).
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd) throws Exception;

    void checkPlatformShell() throws Exception;

    void clearDNSCache();

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean includeAllNetworks();

    LocalDNSTransport localDNSTransport();

    String lookupSFTPServer();

    PlatformUser lookupUser(String name) throws Exception;

    ShellSession openShellSession(PlatformUser user, String command, StringIterator environment, String workingDirectory, int rows, int columns) throws Exception;

    int openTun(TunOptions options) throws Exception;

    String readSystemSSHHostKey() throws Exception;

    WIFIState readWIFIState();

    void registerMyInterface(String name);

    void sendNotification(Notification notification) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void startNeighborMonitor(NeighborUpdateListener listener) throws Exception;

    StringIterator systemCertificates();

    String tailscaleHostname();

    boolean underNetworkExtension();

    boolean usePlatformAutoDetectInterfaceControl();

    boolean usePlatformShell();

    boolean useProcFS();
}
