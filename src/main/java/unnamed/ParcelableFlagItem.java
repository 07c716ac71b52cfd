/*
 * Parcelable flag entry with a priority and an enabled switch, written as two numbered fields
 * inside a framed object; CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagItem extends SafeParcelableBase
{
    public static final Parcelable.Creator<ParcelableFlagItem> CREATOR;
    public final boolean enabled;
    public final int priority;
    
    static {
        CREATOR = new ParcelableCreator((byte)13);
    }
    
    public ParcelableFlagItem(final int priority, final boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int p2;
        // The returned position is passed to finishObject so the object's length can be recorded
        // after its fields are written.
        p2 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under field 2 with size 4
        // like priority.
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        ParcelWriter.finishObject(parcel, p2);
    }
}
