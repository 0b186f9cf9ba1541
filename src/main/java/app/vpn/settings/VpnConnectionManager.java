package app.vpn.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.model.Server;

import com.garsazo.app.vpn.SingBoxVpnService;

import g9.d0;
import g9.n0_2;
import g9.y_2;

public final class VpnConnectionManager {
    public final y_2 connectionStateFlow;
    /**
     * Starts in IdleState. Every state change below writes this flow, and connectionStateFlow
     * exposes it.
     */
    public final n0_2 connectionState = d0.b(IdleState.INSTANCE);
    public volatile Server pendingServer;
    public final n0_2 elapsedMs = d0.b(0L);
    public final y_2 elapsedMsFlow = new y_2(this.elapsedMs);

    public VpnConnectionManager() {
        this.connectionStateFlow = new y_2(this.connectionState);
    }

    /**
     * Clears the pending server and moves to FailedState with the given reason.
     */
    public static void setError(VpnConnectionManager vpnConnectionManager, VpnErrorKind vpnErrorKind) {
        vpnConnectionManager.pendingServer = null;
        n0_2 stateFlow = vpnConnectionManager.connectionState;
        FailedState failedState = new FailedState(vpnErrorKind);
        stateFlow.getClass();
        stateFlow.l(null, failedState);
    }

    public final void disconnect(Context context) {
        s8.i_2.e(context, "context");
        n0_2 stateFlow = this.connectionState;
        DisconnectingState disconnectingState = DisconnectingState.INSTANCE;
        stateFlow.getClass();
        // The state changes to Disconnecting before the service gets the intent, so observers see
        // it at once.
        stateFlow.l(null, disconnectingState);
        Intent action = new Intent(context, (Class<?>) SingBoxVpnService.class).setAction("com.garsazo.app.vpn.DISCONNECT");
        s8.i_2.d(action, "setAction(...)");
        context.startService(action);
    }

    public final void connect(Context context, Server server) {
        s8.i_2.e(context, "context");
        s8.i_2.e(server, "server");
        // The pending server is recorded before the service is started.
        this.pendingServer = server;
        n0_2 stateFlow = this.connectionState;
        ConnectingState connectingState = new ConnectingState(server);
        stateFlow.getClass();
        stateFlow.l(null, connectingState);
        Intent action = new Intent(context, (Class<?>) SingBoxVpnService.class).setAction("com.garsazo.app.vpn.CONNECT");
        s8.i_2.d(action, "setAction(...)");
        // From API 26 the start goes through the x2 helper. Below 26 it uses a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            x2.a_2.b(context, action);
        } else {
            context.startService(action);
        }
    }
}
