/*
 * Exposes a ByteBuffer as a ByteSource. Each read hands the sink a window of at most byteCount
 * bytes, starting at the current position, and returns -1 once the position reaches the end.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements ByteSource {

    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer buffer) {
        // Slicing starts the view at position 0 and sets its capacity to the given buffer's
        // remaining bytes, so capacity marks the end of the readable data.
        this.buffer = buffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public final long read(long byteCount, Sink sink) {
        if (this.buffer.position() == this.limit) {
            return -1;
        }

        ByteBuffer byteBuffer = this.buffer;
        // Example: position 10, byteCount 100 and limit 50 give len 110, which is clamped to 50.
        int len = (int) (byteCount + byteBuffer.position());
        Buffer buffer = byteBuffer;

        if (len > this.limit)
            len = this.limit;

        buffer.limit(len);
        return sink.write(byteBuffer);
    }

    @Override
    public final void close() {

    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
