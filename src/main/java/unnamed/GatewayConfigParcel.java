/*
 * Parcelable holder of a gateway's info, label and summary, plus arrays of methods, events, tags
 * and permissions. writeToParcel writes them as numbered fields inside one object header. CREATOR
 * rebuilds instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GatewayConfigParcel extends AbstractSafeParcelable {
    /**
     * Creator that Android uses to read instances back; it has to read the same field numbers that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<GatewayConfigParcel> CREATOR = new GatewayConfigParcelCreator((byte) 18);
    public final GatewayInfo gatewayInfo;
    public final String label;
    public final String summary;
    public final GatewayMethod[] methods;
    public final GatewayEvent[] events;
    public final String[] tags;
    public final GatewayPermission[] permissions;

    public GatewayConfigParcel(GatewayInfo gatewayInfo, String label, String summary, GatewayMethod[] methods, GatewayEvent[] events, String[] tags, GatewayPermission[] permissions) {
        this.gatewayInfo = gatewayInfo;
        this.label = label;
        this.summary = summary;
        this.methods = methods;
        this.events = events;
        this.tags = tags;
        this.permissions = permissions;
    }

    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here marks where the object starts, and it must be handed to
        // finishObjectHeader once all fields are written.
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        // Field numbers 1 to 7 identify each value in the parcel, so a number changed here must
        // also change in the reader.
        ParcelWriter.writeParcelable(out, 1, this.gatewayInfo, flags);
        ParcelWriter.writeString(out, 2, this.label);
        ParcelWriter.writeString(out, 3, this.summary);
        ParcelWriter.writeTypedArray(out, 4, this.methods, flags);
        ParcelWriter.writeTypedArray(out, 5, this.events, flags);
        ParcelWriter.writeStringArray(out, 6, this.tags);
        ParcelWriter.writeTypedArray(out, 7, this.permissions, flags);
        ParcelWriter.finishObjectHeader(out, header);
    }
}
