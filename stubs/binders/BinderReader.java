// Stand-in for Play services' internal reply reader (Play services internals are not on Maven Central): reads
// the object binder from a reply and recycles the reply.
package binders;

import android.os.IBinder;
import android.os.Parcel;

import wrapper.RemoteObject;

public final class BinderReader {

    private BinderReader() {
    }

    public static RemoteObject readObject(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new RemoteObject(binder);
    }
}
