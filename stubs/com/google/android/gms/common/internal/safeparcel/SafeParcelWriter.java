// Stand-in for Play services' SafeParcelWriter (Play services internals are not on Maven Central):
// an object header is the object marker with a length that is filled in when the object ends.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {

    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
