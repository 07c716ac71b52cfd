/*
 * Parcelable holding a version number and a payload, written as a header-framed object. Field 2
 * gets a header followed by the int version, field 3 holds the nested payload, and the object
 * header is then finished. CREATOR comes from a shared creator built with tag 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedPayloadParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<VersionedPayloadParcel> CREATOR = new ParcelableCreator((byte) 19);

    public final int version;

    public final ParcelPayload payload;

    public VersionedPayloadParcel(int version, ParcelPayload payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 3, this.payload, flags);
        // finishObjectHeader needs the start position from beginObjectHeader, so every field must
        // be written between the two calls.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
