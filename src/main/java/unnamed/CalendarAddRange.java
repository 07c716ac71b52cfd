/*
 * Immutable pair of instants with value equality: two ranges are equal when both starts and both
 * ends are equal, and the hash mixes the same two fields.
 */
package unnamed;

import java.time.Instant;

public final class CalendarAddRange {
    public final Instant end;
    public final Instant start;

    public CalendarAddRange(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarAddRange)) {
            return false;
        }
        CalendarAddRange other = (CalendarAddRange) obj;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.start.equals(other.start) && this.end.equals(other.end);
    }

    @Override
    public final int hashCode() {
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CalendarAddRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
