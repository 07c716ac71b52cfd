/*
 * Passes every read, skip and close straight to the wrapped stream and tracks only whether end of
 * input has been seen: a read returning -1 sets remaining to 0, and available() then reports 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream and reports a large available() count (1 GB) until the
 * wrapped stream reaches end of input, after which it reports 0.
 */
public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public int remaining;

    public LimitedInputStream(InputStream stream) {
        this.stream = stream;
        // 1 << 30 is 1,073,741,824; reads never lower it, so available() keeps reporting this
        // figure until end of input.
        this.remaining = 1 << 30;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        stream.close();
    }

    @Override
    public final long skip(long n) throws IOException {
        return stream.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int result = stream.read(b);
        if (result == -1) {
            remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int result = stream.read(b, off, len);
        if (result == -1) {
            remaining = 0;
        }
        return result;
    }

    @Override
    public final int read() throws IOException {
        int b = stream.read();
        if (b == -1) {
            remaining = 0;
        }
        return b;
    }
}
