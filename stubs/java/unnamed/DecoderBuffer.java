// Stand-in for Media3 DecoderInputBuffer (renamed): sample data plus buffer flags (4 = end of stream).
package unnamed;

import java.nio.ByteBuffer;

public class DecoderBuffer {
    public int flags;
    public ByteBuffer data;
    public long timeUs;

    public final boolean isEndOfStream() {
        return (flags & 4) != 0;
    }
}
