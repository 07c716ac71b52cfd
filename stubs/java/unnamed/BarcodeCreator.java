// Stand-in for the Play services SafeParcelable creators (renamed, one class for many kinds): Play services
// does not run on this machine, so no such parcel is ever delivered to be read.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class BarcodeCreator implements Parcelable.Creator {
    public final byte kind;

    public BarcodeCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Play services parcel kind " + kind + " is not available");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
