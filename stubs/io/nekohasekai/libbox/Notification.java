// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// a notification libbox asks the platform to post; the app ignores them.
package io.nekohasekai.libbox;

public final class Notification {
}
