/*
 * Holds a buffer and, for every kind except 1, a raw Deflater writing into that buffer through
 * DeflaterOutput; close shuts down the stream chosen by kind.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterSink implements Closeable {
    public final byte kind;
    public final boolean enabled;
    public final Buffer buffer;
    public Object deflater;
    public Closeable sink;

    public DeflaterSink(byte b, boolean z) {
        kind = b;
        switch (b) {
            // Kind 1 creates only the buffer, so deflater and sink stay null.
            case 1:
                this.enabled = z;
                this.buffer = new Buffer();
                return;
            default:
                this.enabled = z;
                Buffer buffer = new Buffer();
                this.buffer = buffer;
                // Level -1 is Deflater's default compression, and true selects raw deflate output
                // with no zlib header or checksum.
                Deflater deflater = new Deflater(-1, true);
                this.deflater = deflater;
                this.sink = new DeflaterOutput(buffer, deflater);
                return;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (kind) {
            case 0:
                ((DeflaterOutput) sink).close();
                return;
            default:
                InflaterSource inflaterSource = (InflaterSource) sink;
                // A null sink is skipped, and both references are cleared afterwards, so a second
                // close does nothing.
                if (inflaterSource != null) {
                    inflaterSource.close();
                }
                this.sink = null;
                deflater = null;
                return;
        }
    }
}
