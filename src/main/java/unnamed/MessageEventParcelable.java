/*
 * Carries one message event: an int type, a path, the sending node's id and a byte payload.
 * writeToParcel frames it as an object header with fields tagged 2 to 5. The getters return the
 * stored references, the payload array included. toString reports the payload's length rather than
 * its bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageEventParcelable extends AbstractSafeParcelable implements WearMessageEvent {
    public static final Parcelable.Creator<MessageEventParcelable> CREATOR = new ParcelableCreator((byte) 11);
    public final int eventType;
    public final String path;
    public final byte[] payload;
    public final String sourceNodeId;

    public MessageEventParcelable(int eventType, String path, String sourceNodeId, byte[] payload) {
        this.eventType = eventType;
        this.path = path;
        this.payload = payload;
        this.sourceNodeId = sourceNodeId;
    }

    @Override
    public String getSourceNodeId() {
        return sourceNodeId;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    public final String toString() {
        byte[] payload = this.payload;
        // Holds the text "null" when there is no payload, otherwise the payload's length in
        // decimal.
        String size = (payload == null ? "null" : Integer.valueOf(payload.length)).toString();
        int eventType = this.eventType;
        int length = String.valueOf(eventType).length();
        String path = this.path;
        // The capacity is exact. The 23-character prefix plus the comma make 24, ", size=" adds 7
        // and "]" the final 1, and String.valueOf counts a null path as "null". Example: type 1,
        // path "/a" and a 5-byte payload give 1 + 2 + 24 + 7 + 1 + 1 = 36, the length of
        // "MessageEventParcelable[1,/a, size=5]".
        int capacity = String.valueOf(path).length() + (length + 24) + 7;
        int totalCapacity = size.length() + capacity;
        return ResultFactory.finish(new StringBuilder(totalCapacity + 1).append("MessageEventParcelable[").append(eventType).append(",").append(path),
                ", size=", size, "]");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is what finishObjectHeader needs to back-fill the object's length,
        // so the two calls must bracket every field write.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int is written as an explicit header for field 2 with size 4, followed by the raw
        // value. The strings and the byte array are written with their own headers as fields 3 to
        // 5.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.eventType);
        ParcelWriter.writeString(parcel, 3, this.path);
        ParcelWriter.writeByteArray(parcel, 4, this.payload);
        ParcelWriter.writeString(parcel, 5, this.sourceNodeId);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
