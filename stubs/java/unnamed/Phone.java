// Stand-in for the ML Kit barcode phone number value (renamed): a parcelable part of a Barcode, with no fields the app reads.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Phone implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
