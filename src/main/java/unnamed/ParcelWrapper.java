/*
 * Parcelable pair of an int and a nested node; writeToParcel wraps both in one object header,
 * writing field 2 as a sized int and field 3 as a parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelWrapper> CREATOR = new ParcelableCreator((byte) 3);
    public final int value;

    public final NearbyNode node;

    public ParcelWrapper(int i, NearbyNode nearbyNode) {
        this.value = i;
        this.node = nearbyNode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = ParcelWriter.beginObject(parcel, 20293);
        // The header must precede the raw int so the reader knows its length.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.writeParcelable(parcel, 3, this.node, i);
        ParcelWriter.finishObject(parcel, i2);
    }
}
