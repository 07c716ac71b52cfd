/*
 * Parcelable wrapper around one int, which writeToParcel writes as a single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends SafeParcelBase {

    public final int value;
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IntCreator((byte) 29);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field id 2 with size 4, the byte width of the int written next; endHeader closes the
        // block opened by beginHeader.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.endHeader(parcel, start);
    }

    public IntParcelable(int value) {
        this.value = value;
    }
}
