// Stand-in for Play services' internal parcel helper (Play services internals are not on Maven Central):
// writes an interface into a parcel as its binder, or null.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    public static void writeInterface(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
