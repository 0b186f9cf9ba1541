// Stand-in for sing-box's libbox (io.nekohasekai.libbox, gomobile-bound Go; not on Maven Central):
// the command server that runs the sing-box service: starting the service opens the tun of the
// config's tun inbound through the platform and reports the service as started to the handler.
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommandServer {

    private final CommandServerHandler handler;
    private final PlatformInterface platformInterface;
    private boolean started;
    private boolean running;

    CommandServer(CommandServerHandler handler, PlatformInterface platformInterface) {
        this.handler = handler;
        this.platformInterface = platformInterface;
    }

    public void start() throws Exception {
        if (started) {
            throw new Exception("command server already started");
        }
        started = true;
    }

    /**
     * This stub only opens each tun inbound and logs, while real libbox also starts the config's
     * outbounds and routing.
     */
    public void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        if (!started) {
            throw new Exception("command server not started");
        }
        JSONArray inbounds = Libbox.parse(configContent).getJSONArray("inbounds");
        if (running) {
            closeService();
        }
        for (int i = 0; i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("tun".equals(inbound.optString("type"))) {
                handler.writeDebugMessage("tun opened: fd=" + platformInterface.openTun(new TunOptions(inbound)));
            }
        }
        running = true;
        handler.writeDebugMessage("service started");
    }

    public void closeService() throws Exception {
        if (!running) {
            throw new Exception("service not started");
        }
        running = false;
        handler.writeDebugMessage("service closed");
    }

    public void close() {
        started = false;
    }
}
