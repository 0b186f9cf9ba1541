// Stand-in for Play services' object wrapper interface (com.google.android.gms.dynamic.IObjectWrapper; Play
// services internals are not on Maven Central): an object handed across a binder.
package wrapper;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
