// Stand-in for an R8-merged Parcelable.Creator (renamed): kind 7 reads a Version.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several classes; the kind picks the class. */
public final class IndexedCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 7) {
            return new Version(parcel);
        }
        throw new IllegalStateException("No parcel reader for kind " + kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 7) {
            return new Version[size];
        }
        throw new IllegalStateException("No parcel reader for kind " + kind);
    }
}
