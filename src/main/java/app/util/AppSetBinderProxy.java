/*
 * Builds request parcels for two remote calls that share one argument layout: a handle interface,
 * a package name, an int and a second target interface, in that order. The methods differ only in
 * the code handed to M (2 or 3), and each decodes the reply with BinderReader.readObject.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binders.BinderReader;

import com.google.android.gms.internal.ads.uc;

import parcels.ParcelWriter;

import wrapper.ObjectHandle;
import wrapper.RemoteObject;

public final class AppSetBinderProxy extends uc {
    public final RemoteObject getAppSetIdWithTarget(
            ObjectHandle handle, String packageName, int v, ObjectHandle target) throws RemoteException {
        Parcel data = O();
        ParcelWriter.writeInterface(data, handle);
        data.writeString(packageName);
        data.writeInt(v);
        ParcelWriter.writeInterface(data, target);
        // The receiving side reads fields in write order, so the four writes above must keep this
        // sequence.
        Parcel reply = M(data, 2);
        return BinderReader.readObject(reply);
    }

    public final RemoteObject getAppSetIdForSender(
            ObjectHandle handle, String packageName, int v, ObjectHandle target)
            throws RemoteException {

        Parcel data = O();
        ParcelWriter.writeInterface(data, handle);
        data.writeString(packageName);
        data.writeInt(v);
        ParcelWriter.writeInterface(data, target);
        Parcel reply = M(data, 3);
        return BinderReader.readObject(reply);
    }

    public AppSetBinderProxy(IBinder iBinder, String packageName, int v) {
        super(iBinder, packageName, v);
    }
}
