/*
 * Parcelable carrying a count and a list of items, written as a framed object with numbered
 * fields; CREATOR comes from ParcelableCreator2 with a fixed selector byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IdItemsParcelable extends p3 {
   public static final Parcelable.Creator<IdItemsParcelable> CREATOR = new ParcelableCreator2((byte) 11);
   public final int count;
   public final List items;

   public IdItemsParcelable(int count, ArrayList items) {
      this.count = count;
      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.count);
      ParcelWriter.writeList(parcel, 3, this.items);
      // Receives the position returned by beginObject, so every field write must sit between these
      // two calls.
      ParcelWriter.finishObject(parcel, header);
   }
}
