/*
 * Input stream that passes every call to a ParcelFileDescriptor auto-close stream. The one change
 * is that a read hitting end-of-stream throws ChannelClosedException once closeSignal has been
 * set. With closeSignal null, end-of-stream returns -1 as usual. mark, reset, skip and available
 * are passed through with no such check.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class ChannelInputStream extends InputStream {
    public final ParcelFileDescriptor.AutoCloseInputStream pfdStream;
    /**
     * Volatile, so a value set on another thread is seen by the next read; any non-null value
     * turns end-of-stream into an error.
     */
    public volatile ChannelStream closeSignal;

    public ChannelInputStream(ParcelFileDescriptor.AutoCloseInputStream pfdStream) {
        this.pfdStream = pfdStream;
    }

    public final int available() throws IOException {
        return this.pfdStream.available();
    }

    public final void close() throws IOException {
        this.pfdStream.close();
    }

    public final void mark(int i) {
        this.pfdStream.mark(i);
    }

    public final boolean markSupported() {
        return this.pfdStream.markSupported();
    }

    public final int read() throws IOException {
        int i = this.pfdStream.read();
        // -1 counts as a normal end only while closeSignal is still null.
        if (i == -1 && this.closeSignal != null) {
            throw new ChannelClosedException("Channel closed unexpectedly before stream was finished");
        }
        return i;
    }

    public final void reset() throws IOException {
        this.pfdStream.reset();
    }

    public final long skip(long j) throws IOException {
        return this.pfdStream.skip(j);
    }

    public final int read(byte[] bArr) throws IOException {
        int i = this.pfdStream.read(bArr);
        if (i == -1 && this.closeSignal != null) {
            throw new ChannelClosedException("Channel closed unexpectedly before stream was finished");
        }
        return i;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.pfdStream.read(bArr, i, i2);
        // A short read still returns its count; only -1 is checked.
        if (i3 == -1 && this.closeSignal != null) {
            throw new ChannelClosedException("Channel closed unexpectedly before stream was finished");
        }
        return i3;
    }
}
