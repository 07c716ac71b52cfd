/*
 * Parcelable holding a float array, a count and an enabled flag. writeToParcel frames them as an
 * object header with field ids 1 to 3, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FloatArrayParcelable> CREATOR = new BarcodeCreator((byte) 18);
    public final boolean enabled;
    public final int count;
    public final float[] samples;

    public FloatArrayParcelable(float[] fArr, int i, boolean z) {
        this.samples = fArr;
        this.count = i;
        this.enabled = z;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int p = ParcelWriter.beginObjectHeader(parcel, 20293);
        float[] fArr = this.samples;
        // A null array writes no field 1 at all, rather than an empty one.
        if (fArr != null) {
            int p2 = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeFloatArray(fArr);
            ParcelWriter.finishObjectHeader(parcel, p2);
        }
        // Fields 2 and 3 have fixed 4-byte headers and are written even when zero or false.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, p);
    }
}
