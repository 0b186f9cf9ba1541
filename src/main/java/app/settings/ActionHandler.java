package app.settings;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.ViewModelKt;

import tasks.DelayedRunnable;

import app.paywall.ConnectRequested;
import main.MainEvent;
import main.MainViewModel;
import app.paywall.PageLoadContinuation;
import app.paywall.StatusPollJob;
import app.paywall.UiState;
import app.paywall.VpnConnectJob;

import app.util.collect.Intrinsics;

import app.vpn.settings.TlsJsonWriter;

import async.CoroutineLauncher;
import async.Job;

import stdlib.Unit;

import flow.MutableStateFlow;

import errors.ErrorKind;

import state.ChannelConsumer;

import model.RealityParams;
import model.Server;
import model.ServerTier;

import json.JsonArrayBuilder;
import json.JsonObjectBuilder;

import functions.Function1;

import builders.AbstractContinuation;

import java.util.Iterator;

public final class ActionHandler implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Cancels a pending delayed runnable on the holder's handler. It has no effect if the
            // runnable already ran.
            case 0: {
                CallbackHolder holder = (CallbackHolder) this.first;
                DelayedRunnable runnable = (DelayedRunnable) this.second;
                holder.handler.removeCallbacks(runnable);
                break;
            }
            case 1: {
                MainViewModel viewModel = (MainViewModel) this.first;
                MainEvent event = (MainEvent) this.second;
                // obj must be a Boolean here; a null would throw on unboxing.
                if ((Boolean) obj) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StatusPollJob(viewModel, null, 11), 3);
                    MutableStateFlow state = viewModel.state;
                    // For non-premium tiers the old poll job is cancelled before a new one is
                    // stored, so only one such job stays referenced.
                    if (((UiState) state.getValue()).tier != ServerTier.PREMIUM) {
                        Job pollJob = viewModel.pollJob;
                        if (pollJob != null) {
                            pollJob.cancel(null);
                        }
                        Object value;
                        // compareAndSet retry loop: the copy is rebuilt from a freshly read value
                        // until no other writer changed the state in between.
                        while (!state.compareAndSet(value = state.getValue(),
                                UiState.copy((UiState) value, null, null, false, null, null, null, false, null, false, null,
                                null, 0L, false, true, 16383))) {
                        }
                        viewModel.pollJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StatusPollJob(viewModel, null, 12), 3);
                    }
                }
                // Runs whether or not obj was true.
                viewModel.dispatch(((ConnectRequested) event).payload);
                break;
            }
            case 2: {
                MainViewModel viewModel = (MainViewModel) this.first;
                ChannelConsumer dialogVisible = (ChannelConsumer) this.second;
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                MutableStateFlow state = viewModel.state;
                // Linear search for the first server whose id equals the given one; candidate ends
                // as null when none matches.
                Iterator iterator = ((UiState) state.getValue()).servers.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Server) candidate).id, id));
                Server server = (Server) candidate;
                // An unknown id records ErrorKind.EMPTY instead of starting a connection.
                if (server == null) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            UiState.copy((UiState) value, null, null, false, null, null, null, false, ErrorKind.EMPTY, false,
                            null, null, 0L, false, false, 32639))) {
                    }
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PageLoadContinuation(viewModel, id, null, 0), 3);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new VpnConnectJob(viewModel, server, null, 1), 3);
                }
                // The dialog is closed on both paths.
                dialogVisible.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                Context context = (Context) this.first;
                ChannelConsumer dialogVisible = (ChannelConsumer) this.second;
                String languageTags = (String) obj;
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                    if (localeManager != null) {
                        // A null or empty tag string sets the empty locale list, which clears the
                        // per-app locale override.
                        localeManager.setApplicationLocales(languageTags != null && languageTags.length() != 0
                                ? LocaleList.forLanguageTags(languageTags) : LocaleList.getEmptyLocaleList());
                    }
                } else {
                    // Before API 33 the choice is kept in app preferences under "locale" and takes
                    // effect only when the activity is recreated. A non-Activity context stores
                    // the choice without recreating anything.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("aria_prefs", 0);
                    if (languageTags != null && languageTags.length() != 0) {
                        sharedPreferences.edit().putString("locale", languageTags).apply();
                    } else {
                        sharedPreferences.edit().remove("locale").apply();
                    }
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                dialogVisible.setValue(Boolean.FALSE);
                break;
            }
            default: {
                Server server = (Server) this.first;
                RealityParams params = (RealityParams) this.second;
                JsonArrayBuilder outbounds = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(outbounds, "$this$putJsonArray");
                // Two outbounds are appended in this order: the VLESS proxy tagged "proxy", then a
                // direct one tagged "direct".
                JsonObjectBuilder proxy = new JsonObjectBuilder();
                AbstractContinuation.putString(proxy, "type", "vless");
                AbstractContinuation.putString(proxy, "tag", "proxy");
                AbstractContinuation.putString(proxy, "server", server.address);
                AbstractContinuation.putNumber(proxy, "server_port", server.port);
                AbstractContinuation.putString(proxy, "uuid", params.uuid);
                AbstractContinuation.putString(proxy, "flow", params.flow);
                AbstractContinuation.putString(proxy, "network", "tcp");
                // The TLS block is built from the same params that supply the uuid and flow.
                AbstractContinuation.putObject(proxy, "tls", new TlsJsonWriter(params, 0));
                outbounds.add(proxy.build());
                JsonObjectBuilder direct = new JsonObjectBuilder();
                AbstractContinuation.putString(direct, "type", "direct");
                AbstractContinuation.putString(direct, "tag", "direct");
                outbounds.add(direct.build());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
