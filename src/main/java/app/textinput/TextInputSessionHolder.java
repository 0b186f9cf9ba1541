/*
 * Pairs a PlatformTextInput session with an atomic slot for a pending request. The slot starts
 * empty and can be set and read from several threads without locking.
 */
package app.textinput;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputSessionHolder {
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    public final PlatformTextInput session;

    public TextInputSessionHolder(PlatformTextInput session) {
        this.session = session;
    }
}
