// Stand-in for Play services' internal base binder proxy (obfuscated as com.google.android.gms.internal.ads.uc;
// Play services internals are not on Maven Central): it holds the remote binder and the interface descriptor,
// builds request parcels and runs transactions, with only the members the app's AppSet proxies call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class uc implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public uc(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface descriptor. */
    public final Parcel O() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data with the transaction code and returns the reply; the remote's exception is rethrown. */
    public final Parcel M(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
