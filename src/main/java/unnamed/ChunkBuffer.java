/*
 * Gathers bytes of one chunk type behind a fixed 00 00 01 prefix. setType opens the buffer only
 * when its argument equals the type given at construction, append copies ranges in while it is
 * open, and discard cuts a trailing count and closes it; reset clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {
    public boolean closed;
    public final short type;

    public boolean open;
    public int size;
    public byte[] buffer;

    public ChunkBuffer(int type) {
        this.type = (short) type;
        buffer = new byte[3 + 128];
        buffer[2] = 1; // 00 00 01 prefix
    }

    public final void append(byte[] data, int start, int end) {
        if (!open) return;
        int length = end - start;
        if (buffer.length < size + length) {
            // Grows to twice the needed size: size 125 plus 10 new bytes in a 131-byte array gives
            // a 270-byte array.
            buffer = Arrays.copyOf(buffer, (size + length) * 2);
        }
        System.arraycopy(data, start, buffer, size, length);
        size += length;
    }

    public final boolean discard(int offset) {
        if (open) {
            size -= offset;
            open = false;
            closed = true;
            return true;
        }
        return false;
    }

    public final void reset() {
        open = closed = false;
    }

    public final void setType(int type) {
        Assertions.require(!open);
        // A mismatched type leaves the buffer shut, so later appends are ignored; a match restarts
        // size at 3, just past the prefix.
        open = type == this.type;
        if (open) {
            size = 3;
            closed = false;
        }
    }
}
