/*
 * Holds a latitude and longitude pair and writes both into a Parcel; CREATOR supplies the
 * Parcelable.Creator for the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint2 extends p3 {
    public static final Parcelable.Creator<GeoPoint2> CREATOR = new BarcodeCreator((byte) 15);
    public final double latitude;
    public final double longitude;

    public GeoPoint2(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // p opens a block that q closes after both fields. Each double is preceded by an o call
        // with its field number, 1 or 2, and 8, the width of a double.
        int p = ParcelWriter.p(parcel, 20293);
        ParcelWriter.o(parcel, 1, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.o(parcel, 2, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.q(parcel, p);
    }
}
