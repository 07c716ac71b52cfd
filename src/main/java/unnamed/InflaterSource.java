/*
 * Decompresses bytes read from a buffered source into a target buffer using a java.util.zip
 * Inflater. read repeats inflateInto until it produces bytes. It returns -1 once the inflater has
 * finished or needs a dictionary, and throws EOFException if the source runs out first.
 * inflateInto hands the inflater the source's head segment only when the inflater needs input, and
 * afterwards skips exactly the bytes it consumed, tracked in pendingBytes. close ends the inflater
 * and closes the source only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    /**
     * Bytes of the source head last handed to the inflater that have not yet been skipped from the
     * source.
     */
    public int pendingBytes;
    public boolean closed;
    public final BufferedSource source;
    public final Inflater inflater;

    public InflaterSource(BufferedSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    public final long inflateInto(long j, Buffer buffer) {
        if (j >= 0) {
            if (!this.closed) {
                if (j == 0) {
                    return 0L;
                }
                try {
                    Segment segment = buffer.writableSegment(1);
                    // Output is capped by both the requested count and the free room left in the
                    // target segment, which is 8192 minus its limit.
                    int min = (int) Math.min(j, 8192 - segment.limit);
                    // New input is supplied only after the inflater has used up its previous
                    // input.
                    if (this.inflater.needsInput() && !this.source.exhausted()) {
                        Segment head = this.source.buffer.head;
                        int limit = head.limit;
                        int pos = head.pos;
                        int available = this.pendingBytes = limit - pos;
                        this.inflater.setInput(head.data, pos, available);
                    }
                    int inflate = this.inflater.inflate(segment.data, segment.limit, min);
                    int pending = this.pendingBytes;
                    if (pending != 0) {
                        // Example: 100 bytes handed over with 30 still remaining in the inflater
                        // means 70 are skipped from the source.
                        int consumed = pending - this.inflater.getRemaining();
                        this.pendingBytes -= consumed;
                        this.source.skip(consumed);
                    }
                    if (inflate > 0) {
                        segment.limit += inflate;
                        long inflated = inflate;
                        buffer.size += inflated;
                        return inflated;
                    }
                    // A segment taken for writing that stayed empty is returned to the pool, so
                    // the buffer keeps no empty head.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return 0L;
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException.
                    throw sneakyThrow(new IOException(e));
                }
            }
            Logger3.illegalState("closed");
            return 0L;
        }
        Logger3.illegalArgument(HashUtil.concat("byteCount < 0: ", j));
        return 0L;
    }

    @Override
    public final void close() {
        // The closed check makes repeated close calls do nothing.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        return this.source.upstream.timeout();
    }

    @Override
    public final long read(long j, Buffer buffer) {
        // The loop retries while the source still has data, because one pass can consume input
        // without producing output.
        do {
            long inflateInto = inflateInto(j, buffer);
            if (inflateInto > 0) {
                return inflateInto;
            }
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1L;
            }
        } while (!this.source.exhausted());
        throw sneakyThrow(new EOFException("source exhausted prematurely"));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
