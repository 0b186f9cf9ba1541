package app.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.config.AppConfig;
import app.core.SuspendBlock;
import app.vpn.settings.VpnConnectionManager;
import app.vpn.settings.VpnLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.OkHttpClient;

import setup.SetupAction;

/**
 * The settings screen's view model: the VPN log screen reads the logger's lines and clears them,
 * and the connection test exposes its state as a read-only flow, starting idle, and runs the ip
 * lookup on the view model scope.
 */
public final class DiagnosticsViewModel extends ViewModel {
    public final VpnLogger logger;
    public final StateFlow logs;
    public final OkHttpClient okHttp;
    public final VpnConnectionManager manager;
    public final MutableStateFlow ipState;
    public final StateFlow ipFlow;
    public final Json lazyDelegate;

    /**
     * A null vpnLogger is rejected here. logs refers to the same object as vpnLogger.logs.
     */
    public DiagnosticsViewModel(OkHttpClient okHttp, AppConfig config, VpnConnectionManager manager, VpnLogger vpnLogger) {
        super();
        Intrinsics.checkNotNullParameter(okHttp, "okHttp");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(vpnLogger, "vpnLogger");
        this.logger = vpnLogger;
        this.logs = vpnLogger.logs;
        this.okHttp = okHttp;
        this.manager = manager;
        // The mutable flow stays private to updates here; the UI only sees the read-only wrapper
        // built next.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(ConnectionTestIdle.INSTANCE);
        this.ipState = state;
        this.ipFlow = FlowKt.asStateFlow(state);
        this.lazyDelegate = JsonKt.Json(Json.Default, new SetupAction(10));
    }

    public final void refreshIp() {
        MutableStateFlow state = ipState;
        // Guards against overlapping lookups: a second tap while a test is running is dropped, not
        // queued.
        if (state.getValue() instanceof ConnectionTestRunning) {
            return;
        }
        state.getClass();
        // The state is set to running before launch, so the guard above already holds for the next
        // call.
        state.setValue(ConnectionTestRunning.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, null, 27));
    }

    /** Empties the VPN log (the log screen's clear action). */
    public final void clear() {
        logger.clear();
    }
}
