/*
 * Pairs two strings, taken as name and value, and writes them to a Parcel as fields 1 and 2 inside
 * a header that ParcelWriter opens and closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new BarcodeCreator((byte) 22);
    public final String first;

    public final String second;

    public ParcelableStringPair(String name, String value) {
        this.first = name;
        this.second = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, first);
        ParcelWriter.writeString(parcel, 2, second);
        // endHeader receives the position returned by beginHeader, so the two calls must wrap both
        // writes.
        ParcelWriter.endHeader(parcel, header);
    }
}
