// Stand-in for Media3's ChunkIndex (renamed): a segment index's sizes, offsets, durations and start times.
package unnamed;

public final class SegmentIndex {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durations;
    public final long[] startTimes;

    public SegmentIndex(int[] sizes, long[] offsets, long[] durations, long[] startTimes) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.startTimes = startTimes;
    }
}
