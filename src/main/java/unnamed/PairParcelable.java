/*
 * Parcelable pair of float-array holders plus a boolean, written in the safe-parcel layout. It
 * opens a header, writes fields 1 and 2 as nested parcelables, field 3 as the constant int 1 and
 * field 4 as the flag, then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new BarcodeCreator((byte) 8);

    public final FloatArrayParcelable first;
    public final FloatArrayHolder second;
    public final boolean flag;

    public PairParcelable(FloatArrayParcelable arr1, FloatArrayHolder arr2, boolean flag) {
        this.first = arr1;
        this.second = arr2;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, first, flags);
        ParcelWriter.writeParcelable(dest, 2, second, flags);
        // Each int field is preceded by a header giving its field id and a size of 4 bytes.
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(1);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(flag ? 1 : 0);
        ParcelWriter.endHeader(dest, pos);
    }
}
