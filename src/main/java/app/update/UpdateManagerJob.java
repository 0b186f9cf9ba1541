/*
 * Runs the update manager's background work as a resumable coroutine body. Kind 7 asks the checker
 * for an update on the IO dispatcher and publishes UpdateAvailable if one comes back. Any other
 * kind marks the download as started, fetches the APK into the cache directory on the IO
 * dispatcher, and publishes either the file ready to install or the same update again. Each
 * instance suspends at most once: label records whether it is starting or resuming, and every
 * result goes into the manager's mutableState.
 */
package app.update;

import app.core.UpdateCheckJob;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The update manager's coroutines, chosen by kind: 7 checks for an update when the manager
 * starts (UpdateCheckJob's update case on the IO dispatcher); 8 downloads the APK (CacheFile
 * kind 0) for startDownload and then offers it for install, or the update again if the
 * download failed.
 */
public final class UpdateManagerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final UpdateManager manager;
    public final UpdateInfo info;
    public final int kind;

    /**
     * This form leaves info null, so it suits kind 7 only, because the download branch reads
     * info.downloadUrl.
     */
    public UpdateManagerJob(Object manager, Continuation completion, int kind) {
        this(manager, null, completion, kind);
    }

    public UpdateManagerJob(Object manager, UpdateInfo info, Continuation completion, int kind) {
        super(2, completion);
        this.manager = (UpdateManager) manager;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies manager, info and kind, so every launch through invoke starts a fresh instance at
        // label 0.
        return new UpdateManagerJob(manager, info, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateManagerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 7: {
                // Label 0 is the first entry. Setting label to 1 before withContext means a later
                // resume skips straight to using its result.
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new UpdateCheckJob(manager.checker, null, 4), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // A null result means no update was found, and the state is left as it was.
                if (result != null) {
                    manager.mutableState.setValue(new UpdateAvailable((UpdateInfo) result));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Built on every entry, so the resumed call names the same cache file as the call
                // that started the download.
                File apkFile = new File(manager.context.getCacheDir(), "update.apk");
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    manager.mutableState.setValue(new UpdateDownloading(0));
                    label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new CacheFile(manager, info.downloadUrl, apkFile, null, 0), this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // The download yields a Boolean: true gives UpdateReadyToInstall(apkFile), and
                // false puts UpdateAvailable(info) back so the user can start it again.
                manager.mutableState.setValue(((Boolean) result) ? new UpdateReadyToInstall(apkFile) : new UpdateAvailable(info));
                return Unit.INSTANCE;
            }
        }
    }
}
