/*
 * Holds a version code, an account, an int flag set and a sign-in account, and writes them to a
 * Parcel as fields numbered 1 to 4 inside one header opened by beginHeader and closed by
 * endHeader. Reading back goes through CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountSignInInfo extends SafeParcelBase {

    public static final Parcelable.Creator<AccountSignInInfo> CREATOR = new SwitchingCreator((byte) 20);

    public final int versionCode;

    public final Account account;

    public final int flags;

    public final GoogleSignInAccount signInAccount;

    public AccountSignInInfo(
            final int versionCode,
            final Account account,
            final int flags,
            final GoogleSignInAccount signInAccount
    ) {
        this.versionCode = versionCode;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // endHeader takes the start position returned here, so every field write has to happen
        // between these two calls.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // The two int fields get an explicit header before their raw writeInt, while
        // writeParcelable is given the field id itself.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        // Here flags is the writeToParcel argument, not the field; the field is written as field 3
        // through this.flags.
        ParcelWriter.writeParcelable(dest, 2, this.account, flags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.flags);
        ParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags);
        ParcelWriter.endHeader(dest, start);
    }
}
