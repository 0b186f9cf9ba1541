package app.ui.settings;

import androidx.lifecycle.u0_2;

import app.vpn.settings.VpnLogger;

public final class DiagnosticsViewModel extends u0_2 {
    public final VpnLogger logger;
    public final g9.y_2 logs;

    /**
     * A null vpnLogger is rejected here. logs refers to the same object as vpnLogger.logs.
     */
    public DiagnosticsViewModel(VpnLogger vpnLogger) {
        s8.i_2.e(vpnLogger, "vpnLogger");
        this.logger = vpnLogger;
        this.logs = vpnLogger.logs;
    }
}
