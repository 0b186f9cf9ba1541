/*
 * Runs one of five coroutine bodies. The bodies swap a new job into a shared pending slot, bump a
 * stored connection count, store a theme id, compare two DataStore state versions, and fetch
 * remote update info over HTTP. Each call passes through invoke, which calls create to make a
 * fresh instance holding the receiver in value. It then runs invokeSuspend, which reads value and
 * captured for the chosen case. Because every run gets its own instance, value is never shared
 * between runs, while captured is the same object passed through from the first instance.
 */
package app.core;

import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.data.local.UserPreferences;
import app.update.UpdateInfo;
import app.update.UpdateChecker;

import com.garsazo.app.ui.theme.ThemeMode;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Several suspend lambdas share this class; caseIndex picks the body that runs.
public final class UpdateCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, and holds the receiver: a scope, preferences, or a State, depending on
     * the case.
     */
    public Object value;
    public final Object captured;
    /**
     * Ranges over 0 to 4. Any value other than 0 to 3 runs the HTTP update-check body.
     */
    public final int caseIndex;

    public UpdateCheckJob(Object captured, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (caseIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((UpdateCheckJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                MutablePreferences prefs = (MutablePreferences) receiver;
                // Cases 1 and 2 discard the body's own return value and always hand back Unit.
                UpdateCheckJob job = (UpdateCheckJob) create(prefs, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MutablePreferences prefs = (MutablePreferences) receiver;
                UpdateCheckJob job = (UpdateCheckJob) create(prefs, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                State result = (State) receiver;
                return ((UpdateCheckJob) create(result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((UpdateCheckJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (caseIndex) {
            case 0: {
                // Both caseIndex and captured are copied unchanged, so a created instance runs the
                // same body on the same captured object.
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 0);
                job.value = receiver;
                return job;
            }
            case 1: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 1);
                job.value = receiver;
                return job;
            }
            case 2: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 2);
                job.value = receiver;
                return job;
            }
            case 3: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 3);
                job.value = receiver;
                return job;
            }
            default: {
                UpdateCheckJob job = new UpdateCheckJob(captured, completion, 4);
                job.value = receiver;
                return job;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) value;
                // Take the previous job out and launch a new one that is handed the previous one.
                Job previousJob = (Job) ((PendingJobHolder) captured).pending.getAndSet(null);
                AtomicReference<Job> pendingRef = ((PendingJobHolder) captured).pending;
                // The new job is launched before the slot is updated, so it is already running
                // while the loop tries to publish it.
                Job newJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(previousJob, (PendingJobHolder) captured, null, 1));
                // The loop keeps retrying compareAndSet while the slot is still null. It returns
                // TRUE once this job is stored, and FALSE as soon as some other job has filled the
                // slot first. For example, if another caller stores its job between the getAndSet
                // and this loop, the result is FALSE and this job is not stored.
                while (true) {
                    if (pendingRef.compareAndSet(null, newJob)) {
                        return Boolean.TRUE;
                    }
                    if (pendingRef.get() != null) {
                        return Boolean.FALSE;
                    }
                }
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MutablePreferences prefs = (MutablePreferences) value;
                Preferences.Key<Integer> key = UserPreferences.CONNECTION_COUNT_KEY;
                Integer nc = prefs.get(key);
                ((Ref.IntRef) captured).element = (nc != null ? nc : 0) + 1;
                prefs.set(key, ((Ref.IntRef) captured).element);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                MutablePreferences prefs = (MutablePreferences) value;
                // The stored value is the theme's id string, not the ThemeMode object itself.
                String updatedThemeId = ((ThemeMode) captured).themeId;
                prefs.set(UserPreferences.THEME_MODE_KEY, updatedThemeId);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                State current = (State) value;
                // Returns TRUE only when the current state is Data and its version is no greater
                // than the captured state's version. For example, captured version 3 against Data
                // version 5 gives FALSE, Data version 3 gives TRUE, and any non-Data state gives
                // FALSE.
                if (!(current instanceof Data) || current.getVersion() > ((State) captured).getVersion()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) value;
                UpdateChecker checker = (UpdateChecker) captured;
                // Fetch the remote version info; it is returned only when its version is above 148.
                Object outcome;
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    // garsazo.update.url, read as the app starts its check, points this at a stand-in.
                    requestBuilder.url(System.getProperty("garsazo.update.url", "https://203.0.113.10/update/version.json"));
                    Request httpRequest = requestBuilder.build();
                    OkHttpClient okClient = checker.httpClient;
                    // getClass is used as a null check: a null client throws here, the outer catch
                    // takes it, and the result becomes null.
                    okClient.getClass();
                    // execute blocks the calling thread until the HTTP response arrives.
                    Response response = okClient.newCall(httpRequest).execute();
                    String json;
                    try {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            json = responseBody.string();
                        } else {
                            json = null;
                        }
                    } catch (Throwable error) {
                        // If reading the body fails, the response is closed with that error
                        // attached before the error is rethrown to the outer catch.
                        CloseableKt.closeFinally(response, error);
                        throw error;
                    }
                    // The response is closed before parsing, so the body string must already be
                    // fully read by this point.
                    response.close();
                    if (json == null) {
                        // A missing body returns null at once, skipping the version check.
                        return null;
                    }
                    Json jsonConfig = checker.json;
                    jsonConfig.getClass();
                    // A malformed JSON document throws here, and the outer catch turns that into a
                    // null result.
                    UpdateInfo parsedInfo = (UpdateInfo) jsonConfig.decodeFromString(UpdateInfo.Companion.serializer(), json);
                    // Only a strictly higher code is returned. For example, 149 returns the info,
                    // while 148 or lower gives null.
                    if (parsedInfo.versionCode > 148) {
                        outcome = parsedInfo;
                    } else {
                        outcome = null;
                    }
                } catch (Throwable error) {
                    // Any failure, from the network or from parsing, is wrapped as a Result
                    // failure and then mapped to null below. The caller therefore sees either an
                    // UpdateInfo or null, and never an exception.
                    outcome = ResultKt.createFailure(error);
                }
                if (!(outcome instanceof Result.Failure)) {
                    return outcome;
                }
                return null;
            }
        }
    }
}
