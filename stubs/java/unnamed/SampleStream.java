// Stand-in for Media3 SampleStream (renamed): a stream of samples a renderer reads from.
package unnamed;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    /** Reads a format or a sample into the holders; returns -5 (format), -4 (buffer) or -3 (nothing). */
    int readData(PathBuilder2 formatHolder, DecoderBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
