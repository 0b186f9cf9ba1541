/*
 * Builds request parcels for three remote calls, each writing a handle interface, a package name
 * and an int in that order and passing the parcel to M with its own code: 4, 2 or 8. The target
 * variant appends a second interface after the int, and every method decodes its reply with
 * BinderReader.readObject.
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

public final class AppSetProxy extends uc {

    public final RemoteObject getAppSetIdWithContext(
            ObjectHandle handle, String packageName, int v) throws RemoteException {
        Parcel data = O();
        ParcelWriter.writeInterface(data, handle);
        data.writeString(packageName);
        data.writeInt(v);
        Parcel reply = M(data, 4);
        return BinderReader.readObject(reply);
    }

    public final RemoteObject getAppSetId(
            ObjectHandle handle, String packageName, int v)
            throws RemoteException {

        Parcel data = O();
        ParcelWriter.writeInterface(data, handle);
        data.writeString(packageName);
        data.writeInt(v);

        Parcel reply = M(data, 2);
        return BinderReader.readObject(reply);
    }

    public final RemoteObject getAppSetIdForTarget(
            ObjectHandle handle, String packageName, int v, ObjectHandle target) throws RemoteException {
        Parcel data = O();
        ParcelWriter.writeInterface(data, handle);
        data.writeString(packageName);
        data.writeInt(v);
        ParcelWriter.writeInterface(data, target);

        // Code 8 is the only request in this class that carries the extra target interface.
        Parcel reply = M(data, 8);
        return BinderReader.readObject(reply);
    }

    /**
     * All three arguments go unchanged to the uc constructor.
     */
    public AppSetProxy(IBinder iBinder, String packageName, int v) {
        super(iBinder, packageName, v);
    }
}
