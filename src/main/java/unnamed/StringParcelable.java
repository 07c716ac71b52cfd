/*
 * Wraps one string, written as field 1 of a header-delimited parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends p3 {
   public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelableCreator((byte)21);
   public final String value;

   public StringParcelable(String value) {
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by p must be passed to q once the field is written.
      int header = ParcelWriter.p(parcel, 20293);
      ParcelWriter.j(parcel, 1, this.value);
      ParcelWriter.q(parcel, header);
   }
}
