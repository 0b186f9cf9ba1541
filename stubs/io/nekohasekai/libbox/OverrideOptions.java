// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// options that override parts of the config when the service starts; the app sets none.
package io.nekohasekai.libbox;

public final class OverrideOptions {
}
