package unnamed;

/**
 * Shifts both points of every segment returned by the wrapped range by the offset's value.
 */
public final class OffsetShiftedRange extends RangeWrapper {
    public final NestedBitSet offset;
    public final CameraState range;

    public OffsetShiftedRange(NestedBitSet offset, CameraState delegate, CameraState range) {
        super(delegate);
        this.offset = offset;
        this.range = range;
    }

    @Override
    public final Segment segmentAt(long index) {
        Segment segment = this.range.e(index);
        SegmentPoint start = segment.a;
        long shift = offset.bits;
        SegmentPoint end = segment.b;
        return new Segment(
            new SegmentPoint(start.a, start.b + shift),
            new SegmentPoint(end.a, end.b + shift));
    }
}
