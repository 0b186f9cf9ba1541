package app.vpn.settings;

import android.content.Context;
import android.util.Log;

import app.core.CoreCommandHandler;
import app.server.RegistrationLogTask;

import d9.c0_2;
import d9.e1_2;
import d9.g0_2;
import d9.l1_2;
import d9.z_2;

import f8.b0_2;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OverrideOptions;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingBoxCore implements VpnCore {
    // Libbox.setup() must only run once per process.
    public static final AtomicBoolean serviceStarted = new AtomicBoolean(false);
    public final Context context;
    public volatile CommandServer commandServer;
    public volatile n9.f_2 pendingState;
    public volatile c0_2 monitorJob;
    public final i9.c_2 scope;
    public final CoreCommandHandler serviceStateLog;
    public final VpnLogger vpnLogger;

    public SingBoxCore(Context context, VpnLogger vpnLogger) {
        s8.i_2.e(vpnLogger, "vpnLogger");
        this.context = context;
        this.vpnLogger = vpnLogger;
        k9.e_2 defaultScheduler = g0_2.a;
        k9.d_2 io = k9.d_2.k;
        l1_2 supervisorJob = z_2.b();
        io.getClass();
        this.scope = z_2.a(b0_2.M(io, supervisorJob));
        this.serviceStateLog = new CoreCommandHandler(this);
    }

    public final void start(String str, AndroidPlatformInterface androidPlatformInterface) throws Exception {
        VpnLogger vpnLogger = this.vpnLogger;
        vpnLogger.getClass();
        Context context = this.context;
        AtomicBoolean atomicBoolean = serviceStarted;
        // Only the first caller in the process runs setup. Later calls skip straight to starting
        // the server.
        if (atomicBoolean.compareAndSet(false, true)) {
            File filesDir = context.getFilesDir();
            File file = new File(filesDir, "work");
            file.mkdirs();
            File cacheDir = context.getCacheDir();
            SetupOptions setupOptions = new SetupOptions();
            setupOptions.setBasePath(filesDir.getAbsolutePath());
            setupOptions.setWorkingPath(file.getAbsolutePath());
            setupOptions.setTempPath(cacheDir.getAbsolutePath());
            try {
                Libbox.setup(setupOptions);
            } catch (Exception e2) {
                atomicBoolean.set(false);
                throw e2;
            }
        }
        this.vpnLogger.getClass();
        File file2 = new File(new File(this.context.getFilesDir(), "work"), "box.log");
        try {
            // Each start begins with an empty box.log. A failed delete is caught and ignored.
            file2.delete();
        } catch (Throwable th) {
            e8.a_2.b(th);
        }
        vpnLogger.getClass();
        // Validates the config before any server is created, so a bad config throws without
        // leaving a half-started server behind.
        Libbox.checkConfig(str);
        vpnLogger.getClass();
        vpnLogger.getClass();
        CommandServer newCommandServer = Libbox.newCommandServer(this.serviceStateLog, androidPlatformInterface);
        vpnLogger.getClass();
        newCommandServer.start();
        vpnLogger.getClass();
        newCommandServer.startOrReloadService(str, new OverrideOptions());
        vpnLogger.getClass();
        // Cancels the monitor of the previous run so only one task tails box.log at a time.
        e1_2 previousJob = this.monitorJob;
        if (previousJob != null) {
            previousJob.c(null);
        }
        this.monitorJob = z_2.q(this.scope, null, null, new RegistrationLogTask(file2, this, null, 1), 3);
        // Published only after the service has started. If any earlier step throws, the field
        // keeps its old value.
        this.commandServer = newCommandServer;
        Log.i("LibboxSingBoxCore", "libbox service started");
        vpnLogger.getClass();
    }

    public final void stop() {
        Object unit = e8.y_2.a;
        this.pendingState = null;
        e1_2 job = this.monitorJob;
        if (job != null) {
            job.c(null);
        }
        this.monitorJob = null;
        CommandServer commandServer = this.commandServer;
        // Cleared before closing, so a second stop() finds null and skips both close calls.
        this.commandServer = null;
        Object closeServiceResult;
        if (commandServer != null) {
            try {
                // closeService and close each run in their own try block. A failure in the first
                // is logged and does not stop the second.
                commandServer.closeService();
                closeServiceResult = unit;
            } catch (Throwable th) {
                closeServiceResult = e8.a_2.b(th);
            }
        } else {
            closeServiceResult = null;
        }
        Throwable closeServiceError = e8.l_2.a(closeServiceResult);
        if (closeServiceError != null) {
            Log.w("LibboxSingBoxCore", "closeService 실패", closeServiceError);
            VpnLogger logger = this.vpnLogger;
            String message = "closeService 실패: " + closeServiceError.getMessage();
            logger.getClass();
            s8.i_2.e(message, "msg");
        }
        if (commandServer != null) {
            try {
                commandServer.close();
            } catch (Throwable th2) {
                unit = e8.a_2.b(th2);
            }
        } else {
            // With no server, unit becomes null, so no close error is reported.
            unit = null;
        }
        Throwable closeError = e8.l_2.a(unit);
        if (closeError != null) {
            Log.w("LibboxSingBoxCore", "close 실패", closeError);
            VpnLogger logger = this.vpnLogger;
            String message = "close 실패: " + closeError.getMessage();
            logger.getClass();
            s8.i_2.e(message, "msg");
        }
        this.vpnLogger.getClass();
        Log.i("LibboxSingBoxCore", "libbox service stopped");
    }
}
