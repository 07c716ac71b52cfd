/*
 * Wraps a single int as a Parcelable. The int is written as field 2 of a framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable2 extends p3 {
    public static final Parcelable.Creator<IntParcelable2> CREATOR = new ParcelableCreator2((byte) 0);
    public final int value;

    public IntParcelable2(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the start position, and finishObject needs that position to close
        // the frame around the header and the int.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObject(parcel, start);
    }
}
