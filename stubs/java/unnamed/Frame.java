// Stand-in for the media parser's frame (renamed): its type code and payload bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class Frame {
    public int opcode;
    public ByteBuffer payload;
}
