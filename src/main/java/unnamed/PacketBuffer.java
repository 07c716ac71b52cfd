/*
 * Wraps a byte buffer holding one packet together with its id, type and timestamp, after checking
 * that the buffer's byte count matches the size recorded in the packet info.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PacketBuffer {
    public final ByteBuffer buffer;
    public final int packetId;
    public long timestamp;
    public final int type;

    public PacketBuffer(ByteBuffer data, PacketInfo packetInfo, int id, int type) {
        ((Buffer) data).rewind();
        // After rewind the position is 0, so this is the buffer's limit. A mismatch throws
        // IllegalStateException before any field is set.
        int fileSize = data.limit() - data.position();
        if (fileSize != packetInfo.size) {
            throw new IllegalStateException(HashUtil.builderOf("Byte buffer size is not match with packet info: ", " != ", fileSize)
                    .append(packetInfo.size).toString());
        }
        this.packetId = id;
        this.type = type;
        this.buffer = data;
        // Starts from the packet info's timestamp; unlike the other fields it is not final and can
        // be changed later.
        this.timestamp = packetInfo.timestamp;
    }
}
