/*
 * Runs as the body of a coroutine in one of two variants chosen by kind. Each invoke call first
 * goes through create, which copies first, second and third into a fresh instance and stores the
 * receiver scope there, then runs invokeSuspend on that copy. Kind 0 fetches the download URL with
 * the manager's OkHttp client and streams the body into the target file. While it writes, it
 * publishes UpdateDownloading percentages to the manager's mutableState, and it ends with Boolean
 * TRUE only when the whole body was copied. Kind 1 launches two gesture coroutines on the given
 * pointer scope.
 */
package app.update;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.textinput.SelectionHandleGesture;

// Kind 0 downloads the APK into a file and reports progress; kind 1 launches two undispatched coroutines.
public final class CacheFile extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver scope that create sets on the copy; invokeSuspend reads it from the copy,
     * never from the instance invoke was called on.
     */
    public Object scope;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor keeps no type checks: kind decides how create and invokeSuspend cast first,
     * second and third, so callers must pass objects that match the kind they choose.
     */
    public CacheFile(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((CacheFile) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                CacheFile task = (CacheFile) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A new instance is built for every call, so one CacheFile can serve as a template for
        // several runs without their scope fields clashing.
        switch (kind) {
            case 0: {
                CacheFile task = new CacheFile((UpdateManager) first, (String) second, (File) third, continuation, 0);
                task.scope = scope;
                return task;
            }
            default: {
                CacheFile task = new CacheFile((PointerInputScope) first, (TextFieldSelectionState) second, (TextFieldSelectionManager) third, continuation, 1);
                task.scope = scope;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // The body has no suspension points, so result can only be the initial Unit;
                // throwOnFailure rethrows only if a failed Result was passed in.
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                UpdateManager manager = (UpdateManager) first;
                String downloadUrl = (String) second;
                File apkFile = (File) third;
                Object outcome;
                try {
                    OkHttpClient client = manager.httpClient;
                    Request.Builder builder = new Request.Builder();
                    builder.url(downloadUrl);
                    Request request = builder.build();
                    client.getClass();
                    // execute() is a blocking call: it holds the thread running this coroutine
                    // until the response headers arrive or the client's timeouts fire. An
                    // exception here lands in the outer catch and becomes FALSE.
                    Response response = client.newCall(request).execute();
                    int code = response.code();
                    // Any status outside 200 to 299, for example 404, closes the response and
                    // returns FALSE without touching the file.
                    if (!(200 <= code && code < 300)) {
                        response.close();
                        return Boolean.FALSE;
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        response.close();
                        return Boolean.FALSE;
                    }
                    // OkHttp reports -1 when the length is unknown; the check below then skips
                    // every progress update.
                    long contentLength = body.contentLength();
                    InputStream input = body.byteStream();
                    try {
                        // The output stream replaces any earlier content of apkFile rather than
                        // appending to it.
                        FileOutputStream output = new FileOutputStream(apkFile);
                        try {
                            byte[] buffer = new byte[32768];
                            long written = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                                written += (long) read;
                                // Progress is only known when the server sends a length
                                if (contentLength > 0L) {
                                    MutableStateFlow state = manager.mutableState;
                                    // Integer division truncates: for 250,000 of 1,000,000 bytes
                                    // the state becomes UpdateDownloading(25), and for 9,999 bytes
                                    // it stays at 0.
                                    UpdateDownloading progress = new UpdateDownloading((int) (100 * written / contentLength));
                                    state.getClass();
                                    state.setValue(progress);
                                }
                            }
                        } catch (Throwable e) {
                            // closeFinally closes the stream and attaches any close error to e
                            // before rethrowing, so the first failure is the one that surfaces.
                            CloseableKt.closeFinally(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    outcome = Boolean.TRUE;
                } catch (Throwable e) {
                    outcome = ResultKt.createFailure(e);
                }
                // Every caught Throwable collapses into FALSE here, so callers learn only success
                // or failure, never the cause.
                if (outcome instanceof Result.Failure) {
                    outcome = Boolean.FALSE;
                }
                return outcome;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                PointerInputScope target;
                SelectionHandleGesture firstJob = new SelectionHandleGesture(target = (PointerInputScope) first, (TextFieldSelectionState) this.second, null, 0);
                // UNDISPATCHED runs each launched coroutine on the current thread up to its first
                // suspension. Both have therefore started before this method returns Unit.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, firstJob);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new app.textinput.SelectionManagerGesture(target, (TextFieldSelectionManager) third, null, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
