/*
 * Parcelable pairing an int code with AccountSignInInfo, with CREATOR supplied by a ParcelCreator
 * built with selector 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfoParcelable> CREATOR;
    public final int code;
    public final AccountSignInInfo details;

    static {
        ParcelCreator parcelCreator = new ParcelCreator((byte) 17);
        CREATOR = parcelCreator;
    }

    public SessionInfoParcelable(int n, AccountSignInInfo accountSignInInfo) {
        this.code = n;
        this.details = accountSignInInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The value returned by beginHeader is passed to finishHeader at the end, so the two calls
        // bracket both fields.
        int n2 = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is written as an int header with size 4 followed by the code itself, and field 2
        // holds the nested details parcelable.
        ParcelWriter.writeIntHeader(parcel, 1, 4);
        int n3 = this.code;
        parcel.writeInt(n3);
        ParcelWriter.writeParcelable(parcel, 2, this.details, n);
        ParcelWriter.finishHeader(parcel, n2);
    }
}
