package unnamed;

import java.util.List;

/**
 * Holds a copy of a list together with a start time, a duration and the end time derived from both.
 * The end time is unset when either the start or the duration is unset.
 */
public final class TimedSegment {
    public final b34 segments;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    public TimedSegment(long startUs, long durationUs, List segmentList) {
        this.segments = b34.p(segmentList);
        this.startUs = startUs;
        this.durationUs = durationUs;
        // Either value unset makes the end unset instead of an overflowing sum; start 1000 with
        // duration 500 gives 1500.
        this.endUs = (startUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startUs + durationUs;
    }
}
