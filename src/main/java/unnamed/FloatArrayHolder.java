/*
 * Carries one float array through an Android Parcel. writeToParcel opens an outer object header,
 * then writes the array as field 1 inside its own nested header, and closes the nested header
 * before the outer one. A null array leaves only the empty outer header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FloatArrayHolder> CREATOR = new BarcodeCreator((byte) 19);
    public final float[] values;

    public FloatArrayHolder(float[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        float[] values = this.values;
        if (values != null) {
            int fieldHeader = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeFloatArray(values);
            ParcelWriter.endObjectHeader(parcel, fieldHeader);
        }
        ParcelWriter.endObjectHeader(parcel, header);
    }
}
