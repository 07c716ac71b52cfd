/*
 * Immutable pair of longs, both passed through c0a.f as non-negative in the constructor, compared
 * by value on both fields. ZERO and MAX_START are shared instances.
 */
package unnamed;

/**
 * Pair of non-negative long values.
 */
public final class TimeRange {
    public static final TimeRange ZERO;
    public static final TimeRange MAX_START;

    static {
        TimeRange zero = new TimeRange(0, 0);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_START = new TimeRange(Long.MAX_VALUE, 0);
        new TimeRange(0, Long.MAX_VALUE);
        ZERO = zero;
    }

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        // c0a.f receives false when a value is negative.
        c0a.f(start >= 0);
        c0a.f(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange other = (TimeRange) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to an int. For example, start 1 and end 2 give 33, and MAX_START
        // gives -31, since the low 32 bits of Long.MAX_VALUE read as -1.
        return (((int) this.start) * 31) + ((int) this.end);
    }
}
