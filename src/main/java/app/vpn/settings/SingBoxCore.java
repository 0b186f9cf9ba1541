/*
 * Runs the libbox core: start() does one-time library setup, checks the config, creates a
 * CommandServer wired to the platform interface and this class's command handler, starts the
 * service, and launches a RegistrationLogTask given the box.log file. stop() cancels that task and
 * closes the server. The static serviceStarted flag is shared by all instances, while
 * commandServer and monitorJob belong to one instance. start overwrites commandServer without
 * closing the previous one, so each start is meant to be paired with a stop.
 */
package app.vpn.settings;

import android.content.Context;
import android.util.Log;

import app.core.CoreCommandHandler;
import app.server.RegistrationLogTask;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OverrideOptions;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class SingBoxCore {
    // Libbox.setup() must only run once per process.
    public static final AtomicBoolean serviceStarted = new AtomicBoolean(false);
    public final Context context;
    public volatile CommandServer commandServer;
    public volatile AccessToken pendingState;
    public volatile Job monitorJob;
    public final CoroutineScope scope;
    public final CoreCommandHandler serviceStateLog;
    public final VpnLogger vpnLogger;

    public SingBoxCore(Context context, VpnLogger vpnLogger) {
        Intrinsics.checkNotNullParameter(vpnLogger, "vpnLogger");
        this.context = context;
        this.vpnLogger = vpnLogger;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob((Job) null);
        io.getClass();
        // IO dispatcher plus a SupervisorJob, so a failing child such as the log task does not
        // cancel the scope or its other children.
        this.scope = CoroutineScopeKt.CoroutineScope(io.plus(supervisorJob));
        this.serviceStateLog = new CoreCommandHandler(this);
    }

    public final void start(String configJson, AndroidPlatformInterface androidPlatformInterface) throws Exception {
        VpnLogger vpnLogger = this.vpnLogger;
        vpnLogger.getClass();
        Context context = this.context;
        AtomicBoolean started = serviceStarted;
        // Only the caller that flips the flag runs setup. If setup throws, the flag is reset so a
        // later start can try again.
        if (started.compareAndSet(false, true)) {
            File filesDir = context.getFilesDir();
            File workDir = new File(filesDir, "work");
            workDir.mkdirs();
            File cacheDir = context.getCacheDir();
            SetupOptions setupOptions = new SetupOptions();
            setupOptions.setBasePath(filesDir.getAbsolutePath());
            setupOptions.setWorkingPath(workDir.getAbsolutePath());
            setupOptions.setTempPath(cacheDir.getAbsolutePath());
            try {
                Libbox.setup(setupOptions);
            } catch (Exception error) {
                started.set(false);
                throw error;
            }
        }
        this.vpnLogger.getClass();
        // The previous run's box.log is removed before the new service starts; a failed delete is
        // ignored.
        File logFile = new File(new File(this.context.getFilesDir(), "work"), "box.log");
        try {
            logFile.delete();
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        vpnLogger.getClass();
        // checkConfig throws on an invalid config before any CommandServer exists, so that failure
        // leaves nothing to close.
        Libbox.checkConfig(configJson);
        vpnLogger.getClass();
        vpnLogger.getClass();
        CommandServer newCommandServer = Libbox.newCommandServer(this.serviceStateLog, androidPlatformInterface);
        // Stored before it starts, so stop() closes it even when a later step throws.
        this.commandServer = newCommandServer;
        vpnLogger.getClass();
        newCommandServer.start();
        vpnLogger.getClass();
        newCommandServer.startOrReloadService(configJson, new OverrideOptions());
        vpnLogger.getClass();
        // Cancels the log task left from an earlier start, so only one runs per instance.
        Job previousJob = this.monitorJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.monitorJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationLogTask(logFile, this, null, 1));
        Log.i("LibboxSingBoxCore", "libbox service started");
        vpnLogger.getClass();
    }

    /**
     * Can be called when nothing is running, because null fields skip each close step.
     * closeService and close are tried separately, so a failure in the first still lets the second
     * run. Each failure is logged to Log and vpnLogger, and none is thrown.
     */
    public final void stop() {
        Object unit = Unit.INSTANCE;
        this.pendingState = null;
        Job job = this.monitorJob;
        if (job != null) {
            job.cancel(null);
        }
        this.monitorJob = null;
        CommandServer commandServer = this.commandServer;
        // The field is cleared before closing, so a concurrent start or stop no longer sees the
        // server being shut down.
        this.commandServer = null;
        Object closeServiceResult;
        if (commandServer != null) {
            try {
                commandServer.closeService();
                closeServiceResult = unit;
            } catch (Throwable error) {
                closeServiceResult = ResultKt.createFailure(error);
            }
        } else {
            closeServiceResult = null;
        }
        Throwable closeServiceError = closeServiceResult instanceof Result.Failure ? ((Result.Failure) closeServiceResult).exception : null;
        if (closeServiceError != null) {
            Log.w("LibboxSingBoxCore", "closeService 실패", closeServiceError);
            VpnLogger logger = this.vpnLogger;
            String message = "closeService 실패: " + closeServiceError.getMessage();
            logger.log(message);
        }
        if (commandServer != null) {
            try {
                commandServer.close();
            } catch (Throwable error) {
                unit = ResultKt.createFailure(error);
            }
        } else {
            unit = null;
        }
        Throwable closeError = unit instanceof Result.Failure ? ((Result.Failure) unit).exception : null;
        if (closeError != null) {
            Log.w("LibboxSingBoxCore", "close 실패", closeError);
            VpnLogger logger = this.vpnLogger;
            String message = "close 실패: " + closeError.getMessage();
            logger.log(message);
        }
        this.vpnLogger.getClass();
        Log.i("LibboxSingBoxCore", "libbox service stopped");
    }
}
