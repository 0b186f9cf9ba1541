/*
 * Holds the connection state that observers collect and turns connect and disconnect requests into
 * intents for SingBoxVpnService. connect and disconnect publish ConnectingState or
 * DisconnectingState before sending CONNECT or DISCONNECT, so observers see the change before the
 * service acts. The service then reports back through setConnected or setError. pendingServer
 * keeps the requested server until setError clears it.
 */
package app.vpn.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.model.Server;

import com.garsazo.app.vpn.SingBoxVpnService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VpnConnectionManager {
    public final StateFlow connectionStateFlow;
    /**
     * Starts as IdleState; connectionStateFlow is a read-only view of it.
     */
    public final MutableStateFlow connectionState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public volatile Server pendingServer;
    /**
     * Starts at 0; elapsedMsFlow is its read-only view.
     */
    public final MutableStateFlow elapsedMs = StateFlowKt.MutableStateFlow(0L);
    public final StateFlow elapsedMsFlow = FlowKt.asStateFlow(this.elapsedMs);

    public VpnConnectionManager() {
        this.connectionStateFlow = FlowKt.asStateFlow(this.connectionState);
    }

    /**
     * Clears pendingServer first, then publishes FailedState carrying the reason.
     */
    public static void setError(VpnConnectionManager vpnConnectionManager, VpnErrorKind reason) {
        vpnConnectionManager.pendingServer = null;
        MutableStateFlow stateFlow = vpnConnectionManager.connectionState;
        FailedState failedState = new FailedState(reason);
        stateFlow.getClass();
        stateFlow.setValue(failedState);
    }

    /**
     * The service calls this once the tunnel is up.
     */
    public final void setConnected(Server server) {
        // pendingServer is left as it is here; only setError clears it.
        this.connectionState.setValue(new ConnectedState(server));
    }

    public final void disconnect(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MutableStateFlow stateFlow = this.connectionState;
        DisconnectingState disconnectingState = DisconnectingState.INSTANCE;
        stateFlow.getClass();
        stateFlow.setValue(disconnectingState);
        Intent action = new Intent(context, (Class<?>) SingBoxVpnService.class).setAction("com.garsazo.app.vpn.DISCONNECT");
        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        // A plain startService, because this path always uses it regardless of API level.
        context.startService(action);
    }

    public final void connect(Context context, Server server) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(server, "server");
        // Stored before the intent is sent, so the service can read it when it handles CONNECT.
        this.pendingServer = server;
        MutableStateFlow stateFlow = this.connectionState;
        ConnectingState connectingState = new ConnectingState(server);
        stateFlow.getClass();
        stateFlow.setValue(connectingState);
        Intent action = new Intent(context, (Class<?>) SingBoxVpnService.class).setAction("com.garsazo.app.vpn.CONNECT");
        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        // From API 26 the start goes through ContextCompat. Below 26 it uses a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, action);
        } else {
            context.startService(action);
        }
    }
}
