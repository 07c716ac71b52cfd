// Stand-in for the media parser's frame (renamed): its type code and payload bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class Frame {
    public final int opcode;
    public final ByteBuffer payload;

    public Frame(int opcode, ByteBuffer payload) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
