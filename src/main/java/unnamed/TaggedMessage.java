/*
 * Parcelable pair of an int code and a string message. writeToParcel opens an object header and
 * writes the code as field 1, with a 4-byte header followed by the int. It then writes the message
 * as field 2 and closes the object at the recorded start position. CREATOR is a BarcodeCreator
 * with variant 21.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedMessage> CREATOR = new BarcodeCreator((byte) 21);
    public final int code;
    public final String message;

    public TaggedMessage(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPos = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        // endObject takes the startPos returned by beginObject, so the two calls must stay paired.
        ParcelWriter.endObject(parcel, startPos);
    }
}
