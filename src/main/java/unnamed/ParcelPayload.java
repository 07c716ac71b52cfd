/*
 * Immutable bundle of five strings and two nested parts that writes itself into a Parcel as one
 * object whose fields carry ids 1 to 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload extends ParcelableBase {
    /**
     * Android rebuilds instances through this creator, so its reading side must expect the same
     * field ids as writeToParcel.
     */
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new PayloadCreator((byte) 17);
    public final String caption;
    public final String hint;
    public final String label;
    public final PayloadPart primary;
    public final PayloadPart secondary;
    public final String subtitle;
    public final String titleText;

    public ParcelPayload(String str, String str2, String str3, String str4, String str5, PayloadPart payloadPart, PayloadPart payloadPart2) {
        this.titleText = str;
        this.subtitle = str2;
        this.hint = str3;
        this.label = str4;
        this.caption = str5;
        this.primary = payloadPart;
        this.secondary = payloadPart2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a position that endObject needs to close the object, so every field
        // write must sit between the two calls.
        int iP = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.titleText);
        ParcelWriter.writeString(parcel, 2, this.subtitle);
        ParcelWriter.writeString(parcel, 3, this.hint);
        ParcelWriter.writeString(parcel, 4, this.label);
        ParcelWriter.writeString(parcel, 5, this.caption);
        // The flags argument is passed on unchanged to both nested parts.
        ParcelWriter.writeParcelable(parcel, 6, this.primary, i);
        ParcelWriter.writeParcelable(parcel, 7, this.secondary, i);
        ParcelWriter.endObject(parcel, iP);
    }
}
