// Stand-in for Play services' RemoteCall (Play services internals are not on Maven Central): a call
// made on a connected client, completing the given sink.
package remote;

import android.os.RemoteException;

public interface CallAction {
    void accept(Object client, Object completion) throws RemoteException;
}
