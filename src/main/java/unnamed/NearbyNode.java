/*
 * A parcelable description of a nearby node, identified by its id string, carrying a display name,
 * a hop count and a nearby flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyNode extends SafeParcelBase
{
    public static final Parcelable.Creator<NearbyNode> CREATOR;
    public final int hops;
    public final boolean nearby;
    public final String id;
    public final String name;
    
    static {
        CREATOR = new ParcelableCreator((byte)14);
    }
    
    public NearbyNode(final int hops, final String id, final String name, final boolean nearby) {
        this.id = id;
        this.name = name;
        this.hops = hops;
        this.nearby = nearby;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Only the id takes part in equality and hashing, so two nodes with the same id but
        // different hops compare equal.
        return o instanceof NearbyNode && ((NearbyNode)o).id.equals(this.id);
    }
    
    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Node{" + this.name + ", id=" + this.id + ", hops=" + this.hops + ", isNearby=" + this.nearby + "}";
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.id);
        ParcelWriter.writeString(parcel, 3, this.name);
        // Each int field is preceded by a header giving its field number and a 4-byte length; the
        // boolean is written as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.hops);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.nearby ? 1 : 0);
        ParcelWriter.finishObject(parcel, header);
    }
}
