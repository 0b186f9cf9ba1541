// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the app side of the command server: libbox writes its status messages to it and asks it to
// stop the service when the service ends on its own.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void serviceStop() throws Exception;

    void writeDebugMessage(String message);
}
