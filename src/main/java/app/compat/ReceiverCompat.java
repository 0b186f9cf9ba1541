/*
 * Registers broadcast receivers and starts foreground services through Context. registerReceiver
 * has two paths. When flag bit 4 is set and no permission is given, it builds a permission named
 * after the app's package and checks that the app itself holds it, together with any app op tied
 * to it. It then registers with that permission or throws. Every other call is passed to Context
 * with only flag bit 1 kept.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.AppOpsManagerCompat;

import java.util.Objects;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler handler, int flags) {
        if ((flags & 4) != 0) {
            if (broadcastPermission == null) {
                // The guard permission is the package name followed by
                // ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
                String broadcastPermission2 = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                int myPid = android.os.Process.myPid();
                int myUid = android.os.Process.myUid();
                String packageName = context.getPackageName();
                int permissionResult = context.checkPermission(broadcastPermission2, myPid, myUid);
                // A result of -1 skips the app-op step and ends at the exception below.
                if (permissionResult != -1) {
                    String opStrFromPermission = AppOpsManagerCompat.permissionToOp(broadcastPermission2);
                    // A permission with no app op behind it counts as granted (0).
                    if (opStrFromPermission == null) {
                        permissionResult = 0;
                    } else {
                        String targetPackage = packageName;
                        boolean packageFound = true;
                        // If the context reports no package name, the first package listed for
                        // this uid is used. If the uid has no packages, the result is -1.
                        if (targetPackage == null) {
                            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                packageFound = false;
                            } else {
                                targetPackage = packagesForUid[0];
                            }
                        }
                        if (!packageFound) {
                            // No package to check the app op against.
                            permissionResult = -1;
                        } else {
                            int currentUid = android.os.Process.myUid();
                            String currentPackage = context.getPackageName();
                            // On Q and above, the op is checked for the Binder calling uid. Only
                            // if that returns 0 is it checked again for this uid and the context's
                            // op package name. Otherwise the op is noted by proxy against the
                            // target package.
                            if (currentUid == myUid && Objects.equals(currentPackage, targetPackage)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                                    int mode = appOpsManager.checkOpNoThrow(opStrFromPermission, Binder.getCallingUid(), targetPackage);
                                    permissionResult = mode == 0 ? appOpsManager.checkOpNoThrow(opStrFromPermission, myUid, context.getOpPackageName()) : mode;
                                } else {
                                    permissionResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opStrFromPermission, targetPackage);
                                }
                            } else {
                                permissionResult = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(opStrFromPermission, targetPackage);
                            }
                            // Any nonzero app-op mode is collapsed to -2, so only a result of 0
                            // reaches registration.
                            if (permissionResult != 0) {
                                permissionResult = -2;
                            }
                        }
                    }
                }
                if (permissionResult == 0) {
                    // This four-argument form passes no flags; the guard permission stands in for
                    // bit 4.
                    return context.registerReceiver(receiver, filter, broadcastPermission2, handler);
                }
                throw new RuntimeException("Permission " + broadcastPermission2 + " is required by your application to receive broadcasts, please add it to your manifest");
            }
        }
        // Bits other than 1 are dropped here, including bit 4 when the caller supplied its own
        // permission.
        return context.registerReceiver(receiver, filter, broadcastPermission, handler, flags & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent service) {
        return context.startForegroundService(service);
    }
}
