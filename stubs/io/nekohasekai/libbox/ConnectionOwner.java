// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the owner of a connection (PlatformInterface.findConnectionOwner); the app never builds one.
package io.nekohasekai.libbox;

public final class ConnectionOwner {
}
