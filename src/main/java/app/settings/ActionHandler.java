/*
 * Bundles five single-argument callbacks into one Function1: invoke switches on kind, casts first
 * and second to the values that callback captured, reads arg as its parameter and returns Unit.
 * Kind 0 removes a posted runnable, 1 reacts to a boolean before connecting to a requested server,
 * 2 picks a server by id and hides a dialog, 3 applies an app language and hides a dialog, and any
 * other kind appends two outbound objects to a JSON array. Kinds 1 and 2 update HomeViewModel's
 * UiState flow and launch coroutines in its view-model scope.
 */
package app.settings;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.ViewModelKt;

import app.paywall.ConnectRequested;
import app.paywall.HomeViewModel;
import app.paywall.HomeEvent;
import app.paywall.PageLoadContinuation;
import app.paywall.StatusPollJob;
import app.paywall.UiState;
import app.paywall.VpnConnectJob;

import kotlin.jvm.internal.Intrinsics;

import app.vpn.settings.TlsJsonWriter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.result.ErrorKind;

import androidx.compose.runtime.MutableState;

import app.model.RealityParams;
import app.model.Server;
import app.model.ServerTier;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class ActionHandler implements Function1 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    /**
     * Cast in invoke according to kind: 0 expects a CallbackHolder and a Runnable, 1 a
     * HomeViewModel and a HomeEvent, 2 a HomeViewModel and a MutableState, 3 a Context and a
     * MutableState, others a Server and RealityParams; a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                CallbackHolder holder = (CallbackHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                // Drops the runnable if it is still queued on the holder's handler, the same
                // effect as RemoveCallbackHandle.dispose.
                holder.handler.removeCallbacks(runnable);
                break;
            }
            case 1: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                HomeEvent event = (HomeEvent) this.second;
                // arg must be a Boolean here; a null would throw on unboxing.
                if ((Boolean) arg) {
                    // Launched whenever arg is true, whatever the tier; the non-premium steps
                    // below come on top of it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusPollJob(viewModel, 11));
                    MutableStateFlow state = viewModel.getMutableUiState();
                    if (((UiState) state.getValue()).tier != ServerTier.PREMIUM) {
                        // The old job is cancelled before setConnectionJob overwrites the
                        // reference, otherwise it would keep running with no handle left to stop
                        // it.
                        Job pollJob = viewModel.getConnectionJob();
                        if (pollJob != null) {
                            pollJob.cancel(null);
                        }
                        UiState value;
                        // Compare-and-set retry loop: copies the current state with only the last
                        // copy argument (the slot case 2 fills from showTrafficDialog) set to
                        // true, and retries if another writer changed the flow between the read
                        // and the set, so no concurrent update is lost.
                        while (!state.compareAndSet(value = (UiState) state.getValue(),
                                value.copy(value.selectedServer, value.tier, value.autoMode, value.connectionState, value.servers, value.selectedServerId, value.showPremiumButton, value.error, value.isCached, value.adUnitId,
                                value.themeState, value.favorites, value.elapsedMs, value.isLoading, true))) {
                        }
                        viewModel.setConnectionJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusPollJob(viewModel, 12)));
                    }
                }
                // Runs whether or not arg was true.
                viewModel.connectTo(((ConnectRequested) event).server);
                break;
            }
            case 2: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                MutableState dialogVisible = (MutableState) this.second;
                String id = (String) arg;
                Intrinsics.checkNotNullParameter(id, "id");
                MutableStateFlow state = viewModel.getMutableUiState();
                Iterator iterator = ((UiState) state.getValue()).servers.iterator();
                Object candidate;
                // Linear search for the first server whose id equals the argument; candidate ends
                // as null when the list is empty or nothing matches. Example: ids [a, b] and id b
                // stops on the second entry.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Server) candidate).id, id));
                Server server = (Server) candidate;
                if (server == null) {
                    UiState value;
                    // Unknown id: the same retry loop changes only error to ErrorKind.EMPTY, and
                    // no coroutines are launched.
                    while (!state.compareAndSet(value = (UiState) state.getValue(),
                            value.copy(value.selectedServer, value.tier, value.autoMode, value.connectionState, value.servers, value.selectedServerId, value.showPremiumButton, ErrorKind.EMPTY, value.isCached,
                            value.adUnitId, value.themeState, value.favorites, value.elapsedMs, value.isLoading, value.showTrafficDialog))) {
                    }
                } else {
                    // Both coroutines start with the default start mode, so they run concurrently
                    // and neither waits for the other; the first gets the id, the second the found
                    // Server.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadContinuation(viewModel, id, 0));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnConnectJob(viewModel, server, 1));
                }
                // The dialog is hidden whether or not the server was found.
                dialogVisible.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                Context context = (Context) this.first;
                MutableState dialogVisible = (MutableState) this.second;
                String languageTags = (String) arg;
                // API 33 and up: LocaleManager holds the per-app locales; a null or empty string
                // passes an empty list, which resets them to the system default. Comma-separated
                // tags such as "en,fr" give a two-locale list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    LocaleManager localeManager = context.getSystemService(LocaleManager.class);
                    if (localeManager != null) {
                        localeManager.setApplicationLocales(languageTags != null && languageTags.length() != 0
                                ? LocaleList.forLanguageTags(languageTags) : LocaleList.getEmptyLocaleList());
                    }
                } else {
                    // Older versions: the tags are kept under the key locale in aria_prefs, or
                    // removed when empty, and the activity is recreated so its UI is rebuilt; a
                    // context that is not an Activity skips the recreate.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("aria_prefs", Context.MODE_PRIVATE);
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
                // arg is the array builder this callback fills; the proxy outbound is added first,
                // then direct.
                JsonArrayBuilder outbounds = (JsonArrayBuilder) arg;
                Intrinsics.checkNotNullParameter(outbounds, "$this$putJsonArray");
                // VLESS over TCP to the server's host and port, with uuid and flow from params and
                // a tls object written by TlsJsonWriter.
                JsonObjectBuilder proxy = new JsonObjectBuilder();
                JsonElementBuildersKt.put(proxy, "type", "vless");
                JsonElementBuildersKt.put(proxy, "tag", "proxy");
                JsonElementBuildersKt.put(proxy, "server", server.host);
                JsonElementBuildersKt.put(proxy, "server_port", server.port);
                JsonElementBuildersKt.put(proxy, "uuid", params.uuid);
                JsonElementBuildersKt.put(proxy, "flow", params.flow);
                JsonElementBuildersKt.put(proxy, "network", "tcp");
                JsonElementBuildersKt.putJsonObject(proxy, "tls", new TlsJsonWriter(params, 0));
                outbounds.add(proxy.build());
                JsonObjectBuilder direct = new JsonObjectBuilder();
                JsonElementBuildersKt.put(direct, "type", "direct");
                JsonElementBuildersKt.put(direct, "tag", "direct");
                outbounds.add(direct.build());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
