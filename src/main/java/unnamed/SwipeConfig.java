/*
 * Parcelable pair of an int version and an enabled flag, compared and hashed by both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SwipeConfig extends p3 {
    public static final Parcelable.Creator<SwipeConfig> CREATOR = new w4a((byte) 10);
    public final boolean enabled;
    public final int version;

    public SwipeConfig(int i, boolean z) {
        this.version = i;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeConfig)) {
            return false;
        }
        SwipeConfig swipeConfig = (SwipeConfig) obj;
        return this.version == swipeConfig.version && this.enabled == swipeConfig.enabled;
    }

    public final int hashCode() {
        // Objects.hash covers the same two fields that equals compares, so equal configs hash
        // alike.
        return Objects.hash(Integer.valueOf(this.version), Boolean.valueOf(this.enabled));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // p opens a block that q closes. Each field is preceded by an o call with its field number
        // and 4, the width of an int, and enabled is written as 1 for true and 0 for false.
        int p = ParcelWriter.p(parcel, 20293);
        ParcelWriter.o(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.o(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.q(parcel, p);
    }
}
