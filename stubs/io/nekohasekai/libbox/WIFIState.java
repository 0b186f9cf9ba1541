// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the Wi-Fi state read by the platform; the app reports none.
package io.nekohasekai.libbox;

public final class WIFIState {
}
