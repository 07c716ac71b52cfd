/*
 * Parcelable value holding a text alignment and a text size. Equality, hashing and toString use
 * both ints. writeToParcel writes them as fields 1 and 2 inside an object header that ParcelWriter
 * opens and closes. CREATOR rebuilds instances from a parcel through IndexedCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Description extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Description> CREATOR = new IndexedCreator((byte) 1);

    public final int textAlignment;
    public final int textSize;

    public Description(int textAlignment, int textSize) {
        this.textAlignment = textAlignment;
        this.textSize = textSize;
    }

    public Description() {
        // both values are 0
        this(0, 0);
    }

    @Override
    public final boolean equals(Object objectToCompare) {
        if (this == objectToCompare) {
            return true;
        }
        if (objectToCompare == null || Description.class != objectToCompare.getClass()) {
            return false;
        }
        Description description = (Description)objectToCompare;
        return this.textAlignment == description.textAlignment && this.textSize == description.textSize;
    }

    @Override
    public final int hashCode() {
        // Both ints are boxed into an array. Equal objects give equal hashes because equals
        // compares the same two fields.
        return Objects.hash(new Object[]{this.textAlignment, this.textSize});
    }

    @Override
    public final String toString() {
        int i = this.textAlignment;
        int i2 = this.textSize;
        // The capacity counts the digits of each int, plus 39 for the two labels and 2 for the
        // closing brace. For example, (0, 12) gives 1 + 39 + 2 + 2 = 44.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 39 + String.valueOf(i2).length() + 2);
        HashUtil.appendPair(i, i2, "Description { textAlignment=", ", textSize=", sb);
        sb.append(" }");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.textAlignment;
        // The returned position must be passed to endObject so the header is completed after both
        // fields. Each field header carries the field number 1 or 2 and 4, the size of the int
        // written after it.
        int p = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.textSize;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        ParcelWriter.endObject(parcel, p);
    }
}
