package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

public abstract class StatusMapper {
  /** Wraps a status in an exception; a status with {@code h} set gets the resolvable form. */
  public static StatusException toException(Status status) {
    if (status.h != null) {
      return new ResolvableStatusException(status);
    }
    return new StatusException(status);
  }

  /** Writes a presence flag, followed by the parcelable when there is one. */
  public static void writeOptional(Parcel parcel, Parcelable parcelable) {
    if (parcelable != null) {
      // A reader must check the 1 or 0 flag before reading the parcelable body.
      parcel.writeInt(1);
      parcelable.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }
}
