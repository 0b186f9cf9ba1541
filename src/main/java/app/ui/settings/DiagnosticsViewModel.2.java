package app.ui.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.SuspendBlock;
import app.vpn.settings.VpnConnectionManager;
import config.AppConfig;
import coroutines.CoroutineLauncher;
import coroutines.LazyInitializer;
import delegates.LazyFactory;
import flow.Flows;
import flow.MutableValueFlow;
import flow.ReadOnlyFlow;
import intrinsics.Intrinsics;
import lazy.LazyValue;
import okhttp.OkHttpClient;

/**
 * Exposes the connection test state as a read-only flow, starting idle, and runs the ip lookup on
 * the view model scope.
 */
public final class DiagnosticsViewModel extends ViewModel {
    public final OkHttpClient okHttp;
    public final VpnConnectionManager manager;
    public final MutableValueFlow ipState;
    public final ReadOnlyFlow ipFlow;
    public final LazyValue lazyDelegate;

    public DiagnosticsViewModel(OkHttpClient okHttp, AppConfig config, VpnConnectionManager manager) {
        super();
        Intrinsics.checkNotNullParameter(okHttp, "okHttp");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.okHttp = okHttp;
        this.manager = manager;
        // The mutable flow stays private to updates here; the UI only sees the read-only wrapper
        // built next.
        MutableValueFlow state = Flows.mutable(ConnectionTestIdle.INSTANCE);
        this.ipState = state;
        this.ipFlow = new ReadOnlyFlow(state);
        this.lazyDelegate = LazyFactory.create(new LazyInitializer(10));
    }

    public final void refreshIp() {
        MutableValueFlow state = ipState;
        // Guards against overlapping lookups: a second tap while a test is running is dropped, not
        // queued.
        if (state.getValue() instanceof ConnectionTestRunning) {
            return;
        }
        state.getClass();
        // The state is set to running before launch, so the guard above already holds for the next
        // call.
        state.update(null, ConnectionTestRunning.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(this, null, 27), 3);
    }
}
