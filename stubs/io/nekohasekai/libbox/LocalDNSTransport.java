// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// a platform DNS transport (PlatformInterface.localDNSTransport); the app gives none.
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
}
