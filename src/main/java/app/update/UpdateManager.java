/*
 * ViewModel that owns the update flow. It holds the MutableStateFlow that UI code observes and
 * CacheFile writes download progress into, and it builds one OkHttp client shared by downloads. At
 * construction it launches a job in the ViewModel scope; startDownload launches a second job for a
 * given UpdateInfo. install opens the finished APK through a content URI, and dismiss returns the
 * state to idle.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class UpdateManager extends ViewModel {
    public final Context context;
    public final UpdateChecker checker;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final OkHttpClient httpClient;

    public UpdateManager(Context context, UpdateChecker checker) {
        super();
        Intrinsics.checkNotNullParameter(checker, "checker");
        this.context = context;
        this.checker = checker;
        this.mutableState = StateFlowKt.MutableStateFlow(UpdateIdleState.idle);
        // state is the same object as mutableState, not a read-only view, so any holder of state
        // can also set its value.
        this.state = this.mutableState;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // Connecting fails after 15 seconds. The 120-second read timeout limits each wait for
        // incoming bytes, not the whole download.
        builder.connectTimeout(15L, timeUnit);
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeout(120L, timeUnit);
        this.httpClient = new OkHttpClient(builder);
        // The job is tied to viewModelScope, so clearing the ViewModel cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateManagerJob(this, null, 7));
    }

    /** Downloads the APK (CacheFile kind 0) into the cache, then offers it for install. */
    public final void startDownload(UpdateInfo info) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateManagerJob(this, info, null, 8));
    }

    /** Hands the downloaded APK to the package installer through the app's FileProvider. */
    public final void install(File apkFile) {
        // The authority is the package name plus .fileprovider; getUriForFile throws
        // IllegalArgumentException if no matching provider covers apkFile's directory.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is required when
        // context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void dismiss() {
        // Resets to idle whatever the current state is, including a download still reporting
        // progress.
        mutableState.setValue(UpdateIdleState.idle);
    }
}
