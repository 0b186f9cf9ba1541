package tunnel;

import android.content.Context;

import app.vpn.settings.VpnLogger;

/**
 * What the service's config building reads: the context (for files/work/box.log) and the log.
 */
public final class VpnTunnel {
    /**
     * Resolves files/work/box.log; both fields are set once and never replaced.
     */
    public final Context context;
    public final VpnLogger logger;

    public VpnTunnel(Context context, VpnLogger logger) {
        this.context = context;
        this.logger = logger;
    }
}
