/*
 * Wraps a BufferedSource as an AutoCloseable so it can be used in try-with-resources. Closing,
 * equality and hashing all go to that source.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

public final class SourceResponseBody implements AutoCloseable {
    public final BufferedSource source;

    public SourceResponseBody(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        this.source.close();
    }

    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false; otherwise the result is
        // whatever the source's equals decides.
        if (!(obj instanceof SourceResponseBody)) {
            return false;
        }
        BufferedSource bufferedSource = ((SourceResponseBody) obj).source;
        return this.source.equals(bufferedSource);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
