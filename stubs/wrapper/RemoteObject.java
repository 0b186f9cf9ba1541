// Stand-in for the proxy Play services reads back from a binder reply (IObjectWrapper.Stub.asInterface; Play
// services internals are not on Maven Central): the remote object's binder.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteObject implements IInterface {
    public final IBinder binder;

    public RemoteObject(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
