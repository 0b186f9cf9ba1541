/*
 * Packs four unrelated coroutine bodies into one SuspendLambda, picked by caseIndex: request the
 * notification permission, queue an interstitial preload, start a Job, or fetch the public IP for
 * diagnostics. state carries the object each body needs, and create casts it back to the matching
 * type. invoke builds a fresh instance through create and runs invokeSuspend on it. None of the
 * bodies has a suspension point, so each one finishes within that call.
 */
package app.vpn;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import app.ads.InterstitialPreload;

import app.ui.settings.ConnectionTestError;
import app.ui.settings.ConnectionTestSuccess;
import app.ui.settings.ConnectionType;
import app.ui.settings.DiagnosticsViewModel;
import app.ui.settings.IpResponse;
import app.ads.InterstitialState;
import app.paywall.HomeViewModel;
import app.vpn.settings.ConnectedState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PublicIpSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its real type must match caseIndex (launcher, HomeViewModel, Job, DiagnosticsViewModel);
     * otherwise the cast in create or invokeSuspend throws ClassCastException.
     */
    public final Object state;
    public final int caseIndex;

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope coroutineScope;
        switch (caseIndex) {
            case 0:
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                PublicIpSuspendLambda lambda = (PublicIpSuspendLambda) create(coroutineScope2, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver;
                PublicIpSuspendLambda lambda2 = (PublicIpSuspendLambda) create(coroutineScope3, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                // Unlike the other cases, this one receives a FlowCollector rather than a
                // CoroutineScope as its first argument.
                FlowCollector channelHolder = (FlowCollector) receiver;
                PublicIpSuspendLambda lambda3 = (PublicIpSuspendLambda) create(channelHolder, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;
            default:
                coroutineScope = (CoroutineScope) receiver;
                return ((PublicIpSuspendLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public PublicIpSuspendLambda(Object state, Continuation continuation, int caseIndex) {
        // Arity 2 counts the receiver and the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                return new PublicIpSuspendLambda((ActivityResultLauncher) state, continuation, 0);
            case 1:
                return new PublicIpSuspendLambda((HomeViewModel) state, continuation, 1);
            case 2:
                return new PublicIpSuspendLambda((Job) state, continuation, 2);
            default:
                // Any caseIndex other than 0, 1 or 2 is rebuilt as 3.
                return new PublicIpSuspendLambda((DiagnosticsViewModel) state, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        ConnectionType type;
        String bodyText;
        switch (caseIndex) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(resumeValue);
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ((ActivityResultLauncher) state).launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(resumeValue);
                InterstitialState interstitialState = ((HomeViewModel) state).getInterstitial();
                // Posts the preload onto the state's handler instead of running it here.
                interstitialState.handler.post(new InterstitialPreload(5, interstitialState));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(resumeValue);
                ((Job) state).start();
                return Unit.INSTANCE;
            default:
                // NETWORK is the default error type; only a timeout maps to TIMEOUT.
                type = ConnectionType.NETWORK;
                ResultKt.throwOnFailure(resumeValue);
                DiagnosticsViewModel diagnosticsViewModel = (DiagnosticsViewModel) state;
                // Copy the shared client's settings into a new builder
                OkHttpClient client = diagnosticsViewModel.okHttp;
                OkHttpClient.Builder builder = client.newBuilder();
                // 5-second timeout
                builder.callTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient timeoutClient = builder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // garsazo.ip.url, read as each test runs, points this at a stand-in.
                requestBuilder.url(System.getProperty("garsazo.ip.url", "https://api.ipify.org?format=json"));
                requestBuilder.header("Accept", "application/json");
                Request request = requestBuilder.build();
                try {
                    // execute blocks the current thread until the response arrives or the timeout
                    // fires.
                    Response response = timeoutClient.newCall(request).execute();
                    Object result;
                    try {
                        int code = response.code();
                        // Any non-2xx status, such as 404 or 503, yields a NETWORK error without
                        // reading the body.
                        if ((200 <= code && code < 300 ? 1 : 0) == 0) {
                            result = new ConnectionTestError(type);
                        } else {
                            ResponseBody body = response.body();
                            if (body != null) {
                                bodyText = body.string();
                            } else {
                                bodyText = null;
                            }
                            // A missing body becomes an empty string and is still decoded; any
                            // exception from decoding leaves through the inner catch, which closes
                            // the response, and then an outer catch turns it into a NETWORK error.
                            if (bodyText == null) {
                                bodyText = "";
                            }
                            // The ip field is trimmed, so a value with surrounding spaces or a
                            // trailing newline is reduced to the bare address.
                            String rawIp = kotlin.text.StringsKt.trim((CharSequence) ((IpResponse) diagnosticsViewModel.lazyDelegate.decodeFromString(IpResponse.Companion.serializer(), bodyText)).ip).toString();
                            boolean viaVpn = false;
                            // An ip that is empty after trimming counts as a failed check.
                            if (rawIp.length() == 0) {
                                result = new ConnectionTestError(type);
                            } else {
                                // viaVpn reflects the manager's connection state when the response
                                // is handled, not when the request was sent.
                                if (diagnosticsViewModel.manager.connectionState.getValue() instanceof ConnectedState) {
                                    viaVpn = true;
                                }
                                result = new ConnectionTestSuccess(rawIp, viaVpn);
                            }
                        }
                    } catch (Throwable e) {
                        // The rethrow goes to the outer catches below, so a failure while reading
                        // or decoding still ends as a ConnectionTestError unless it is an Error
                        // rather than an Exception.
                        try {
                            throw e;
                        } catch (Throwable e2) {
                            // Close the response, keeping the original failure
                            kotlin.io.CloseableKt.closeFinally(response, e);
                            throw e2;
                        }
                    }
                    // Closing on the success path releases the connection back to the client.
                    response.close();
                    return result;
                } catch (InterruptedIOException timeout) {
                    return new ConnectionTestError(ConnectionType.TIMEOUT);
                } catch (UnknownHostException unknownHost) {
                    return new ConnectionTestError(type);
                } catch (IOException ioException) {
                    return new ConnectionTestError(type);
                } catch (Exception exception) {
                    return new ConnectionTestError(type);
                }
        }
    }
}
