/*
 * Opens a buffered source for a tagged value held in a SourceHolder, choosing how to read it from
 * the compressed flag.
 */
package unnamed;

import java.io.IOException;

public final class DecoderSource extends AbstractSource {
    public final boolean compressed;

    public DecoderSource(int tagClass, int tagNumber, boolean compressed, SourceHolder holder) {
        super(tagClass, tagNumber, holder);
        this.compressed = compressed;
    }

    @Override
    public final BufferedSource open() throws IOException {
        boolean compressed = this.compressed;
        SourceHolder holder = this.holder;
        int tagClass = this.tagClass;
        int tagNumber = this.tagNumber;
        if (!compressed) {
            // Without the flag, the whole input is read into a byte array and wrapped.
            byte[] bytes = ((ByteSource) (Wrapper) holder.input).toByteArray();
            return new SourceImpl(4, tagClass, tagNumber, new ByteArraySource(bytes), (byte) 2);
        }
        Segment segment = holder.readSegment();
        // With the flag, a single segment is used directly, while several segments are combined
        // through SegmentReader first.
        if (segment.count == 1) {
            return new SourceImpl(3, tagClass, tagNumber, segment.get(0), (byte) 2);
        }
        return new SourceImpl(4, tagClass, tagNumber, SegmentReader.read(segment), (byte) 2);
    }
}
