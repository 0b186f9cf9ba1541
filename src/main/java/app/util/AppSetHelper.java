/*
 * Gathers several unrelated callbacks in one class: a server picker that prefers free, lightly
 * loaded servers, a binder request to the app set service, a SQLite helper factory, a package
 * signature lookup, a module version comparison and a thread starter. The tier field is set by the
 * constructor and read only by checkVersion, where 0 picks one rule and every other value the
 * other. The static interpolate and getScaleTable helpers share no state with the instance
 * methods.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.model.Server;
import app.model.ServerTier;

import appset.AppSetClient;
import appset.ParcelDefaults;

import callbacks.AppSetCallback;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.uc;

import completion.ResultSink;

import events.Registry;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import providers.SignatureProvider;
import providers.TextFilter;
import providers.VersionPolicy;

import remote.CallAction;

import selection.ServerSelector;

import tasks.CheckStarter;
import tasks.CheckStartResult;

import text.SpanMarker;

import app.model.ServerSortKey;

import workers.CheckThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import scaling.ScaleCache;

public class AppSetHelper
        implements CheckStarter, CallAction, SupportSQLiteOpenHelper.Factory, SignatureProvider, TextFilter, VersionPolicy, ServerSelector {
    public static AppSetHelper instance;
    public final int tier;

    public AppSetHelper(int i) {
        this.tier = i;
    }

    // Creates the shared table on first use
    public static final float[] getScaleTable() {
        float[] table = ScaleCache.table;
        return table != null ? table : (ScaleCache.table = new float[91]);
    }

    // Linear interpolation over a sorted key table; past the last key the last ratio is used
    public static final float interpolate(float value, float[] keys, float[] values) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // The search runs on the magnitude, so keys must be sorted ascending and non-negative; the
        // sign is put back at the end.
        int binarySearch = Arrays.binarySearch(keys, abs);
        if (binarySearch >= 0) {
            return signum * values[binarySearch];
        }
        // On a miss, binarySearch returns -(insertion point) - 1, so index is the last key below
        // abs, or -1 when abs is below keys[0], in which case the segment starts at (0, 0).
        int index = (-(binarySearch + 1)) - 1;
        if (index >= keys.length - 1) {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            // The result is multiplied by value rather than abs, so the sign is already carried,
            // and a last key of zero returns 0 instead of dividing. Example: keys {1,2}, values
            // {10,30}, value -4 gives index 1, then (30/2)*-4 = -60.
            return lastKey == 0.0f ? 0.0f : (lastValue / lastKey) * value;
        }
        float lowerValue = 0.0f;
        float lowerKey = 0.0f;
        float upperKey;
        float upperValue;
        if (index == -1) {
            upperKey = keys[0];
            upperValue = values[0];
        } else {
            lowerKey = keys[index];
            upperKey = keys[index + 1];
            lowerValue = values[index];
            upperValue = values[index + 1];
        }
        // The fraction is clamped to [0,1] and forced to 0 for equal keys. Example: keys {1,3},
        // values {10,30}, value 2 gives index 0, fraction 0.5, result 20.
        return ((upperValue - lowerValue) * Math.max(0.0f, Math.min(1.0f, lowerKey == upperKey ? 0.0f : (abs - lowerKey) / (upperKey - lowerKey))) + lowerValue) * signum;
    }

    @Override
    public Server selectServer(ServerTier serverTier, List<Server> list) {
        Intrinsics.checkNotNullParameter(serverTier, "tier");
        Intrinsics.checkNotNullParameter(list, "servers");
        // Ordinal 0 keeps only servers with isFree set, ordinal 1 keeps the whole list, and any
        // other ordinal throws.
        int ordinal = serverTier.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            ArrayList filtered = new ArrayList();
            for (Object candidate : list) {
                if (((Server) candidate).isFree) {
                    filtered.add(candidate);
                }
            }
            list = filtered;
        }
        if (list.isEmpty()) {
            return null;
        }

        // Compared key by key in this order; the first key that differs decides
        final Function1[] sels = new Function1[]{
                new ServerSortKey(3),
                new ServerSortKey(4)
        };


        ArrayList<Server> servers = new ArrayList<>();
        for (Server candidate : list) {
            // Servers at loadPercent 80 or more are skipped, but if that removes every server the
            // full list is used again, so null comes only from the empty check above.
            if (candidate.loadPercent >= 80) {
                continue;
            }
            servers.add(candidate);

        }
        if (servers.isEmpty()) {
            servers.addAll(list);
        }
        list = servers;


        Server srv = null;

        // The running best is replaced only when it compares greater than the candidate on the
        // first differing key, so the lowest keys win and ties keep the earlier server.
        for (Server server : list) {
            if (srv == null) {
                srv = server;
                continue;
            }

            int v = 0;

            for (Function1 sel : sels) {

                Comparable<Object> first = (Comparable<Object>) sel.invoke(srv);
                Comparable<Object> second = (Comparable<Object>) sel.invoke(server);

                v = ComparisonsKt.compareValues(first, second);

                if (v == 0) {
                    continue;
                }

                break;
            }

            if (v > 0) {
                srv = server;
            }

        }

        return srv;
    }

    @Override
    public void accept(Object client, Object completion) throws RemoteException {
        // The reply carries no value; it is only checked for an exception.
        AppSetClient appSetClient = (AppSetClient) client;
        ResultSink resultSink = (ResultSink) completion;
        uc service = (uc) appSetClient.getService();
        AppSetCallback callback = new AppSetCallback(resultSink);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int version = ParcelDefaults.version;
        // The 1 marks a present parcelable, and a header begun and finished at once writes an
        // empty object; the callback binder must follow it because parcels are read in write
        // order.
        data.writeInt(1);
        int header = SafeParcelWriter.beginObjectHeader(data);
        SafeParcelWriter.finishObjectHeader(data, header);
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            service.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote; the finally block
            // recycles both parcels even when transact or readException throws.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration o8) {
        return new FrameworkSQLiteOpenHelper(
                (Context) o8.context,
                (String) o8.name,
                (SupportSQLiteOpenHelper.Callback) o8.callback,
                o8.useNoBackupDirectory

        );
    }

    public Signature[] getSignatures(
            PackageManager packageManager, String packageName
    ) throws android.content.pm.PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled; an
        // unknown package throws NameNotFoundException.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);

        return packageInfo.signatures;
    }

    public boolean isSpannable(CharSequence charSequence) {
        return charSequence instanceof SpanMarker;
    }

    public u_2 checkVersion(Context context, String lib, ModuleVersions checker) {
        // Tier 0 reads the remote version first and stops there if it is non-zero; every other
        // tier, including 6 and 26 from the later constructors, reads both.
        switch (tier) {
            default -> {
                u_2 versionResult = new u_2();
                versionResult.a = checker.getLocalVersion(context, lib);
                versionResult.b = checker.getRemoteVersion(context, lib, true);

                // With either version non-zero, c is -1 when local is at least remote and 1
                // otherwise: local 5, remote 7 gives 1; local 7, remote 7 gives -1.
                if (versionResult.a != 0 || versionResult.b != 0) {

                    versionResult.c = versionResult.a >= versionResult.b ? -1 : 1;

                } else {
                    versionResult.c = 0;
                }

                return versionResult;
            }
            case 0 -> {
                u_2 versionResult = new u_2();

                // A non-zero remote version sets c to 1 without reading the local one, leaving a
                // as u_2 created it; if both are zero, c is left unchanged too.
                if ((versionResult.b = checker.getRemoteVersion(context, lib, true))
                        != 0) {

                    versionResult.c = 1;
                } else if ((versionResult.a = checker.getLocalVersion(context, lib)) != 0) {
                    versionResult.c = -1;
                }

                return versionResult;
            }
        }
    }

    @Override
    public CheckStartResult startCheck(String source) {
        // SUCCESS is returned as soon as the thread starts, so it says nothing about the check's
        // outcome.
        CheckThread checker = new CheckThread(1, source);

        checker.start();

        return CheckStartResult.SUCCESS;
    }

    public AppSetHelper(int i, Object extra) {
        this.tier = i;
    }

    public AppSetHelper() {
        this.tier = 6;
        new LinkedHashMap<>(0, 0.75f, true);
    }

    public AppSetHelper(Registry registry) {
        this.tier = 26;
        new CopyOnWriteArrayList<>();
    }


}
