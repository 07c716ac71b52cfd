// Stand-in for the Play services parcel reader checks (renamed): a call's parcel must be read to its end.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelChecks {
    private ParcelChecks() {}

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
