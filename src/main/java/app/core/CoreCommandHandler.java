package app.core;

import app.vpn.settings.AccessToken;
import app.vpn.settings.SingBoxCore;

import io.nekohasekai.libbox.CommandServerHandler;

/**
 * The core's libbox command-server handler: status messages go to the VPN log, and a stop asked
 * by libbox runs the status callback the service set on the core.
 */
public final class CoreCommandHandler implements CommandServerHandler {
    public final SingBoxCore core;

    public CoreCommandHandler(SingBoxCore core) {
        this.core = core;
    }

    @Override
    public void serviceStop() {
        // Read once into a local, so check and call see the same callback. With none set, the stop
        // request is ignored.
        AccessToken callback = this.core.pendingState;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void writeDebugMessage(String message) {
        // Each debug message from libbox goes to the VPN log unchanged.
        this.core.vpnLogger.log(message);
    }
}
