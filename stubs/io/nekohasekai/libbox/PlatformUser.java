// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// a user looked up by the platform (PlatformInterface.lookupUser); unused by the app.
package io.nekohasekai.libbox;

public final class PlatformUser {
}
