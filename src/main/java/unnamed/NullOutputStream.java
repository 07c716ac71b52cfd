/*
 * Output stream that discards all bytes; the array writes only reject a null array, and the offset
 * form also passes its range to a bounds check.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        b.getClass();
        Assertions.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final void write(byte[] b) {
        b.getClass();
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
