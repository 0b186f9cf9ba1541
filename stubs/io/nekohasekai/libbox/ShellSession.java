// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// a platform shell session; unused by the app.
package io.nekohasekai.libbox;

public interface ShellSession {
}
