/*
 * A Parcelable holding one payload: writeToParcel opens an object header, writes the payload as
 * field 1 with the caller's flags, then finishes that header using the value begin returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new BarcodeCreator((byte) 9);
    public final ParcelPayload payload;

    public ParcelableItem(ParcelPayload parcelPayload) {
        this.payload = parcelPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.payload, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
