/*
 * Value object holding a start and end time in milliseconds plus a limit, with equality, hashing
 * and text built from all three fields.
 */
package unnamed;

public final class CalendarEventsRequest {
    public final long startMs;
    public final long endMs;
    public final int limit;

    /**
     * Arguments come in the order limit, start, end, unlike the field order, so callers must not
     * swap the int and the first long.
     */
    public CalendarEventsRequest(int i, long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
        this.limit = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEventsRequest)) {
            return false;
        }
        CalendarEventsRequest calendarEventsRequest = (CalendarEventsRequest) obj;
        if (this.startMs != calendarEventsRequest.startMs) {
            return false;
        }
        if (this.endMs != calendarEventsRequest.endMs) {
            return false;
        }
        return this.limit == calendarEventsRequest.limit;
    }

    @Override
    public final int hashCode() {
        // The start hash is scaled by 31 and combined with the end through the helper, and the
        // limit's hash is added last, so equal requests give equal hashes.
        int hash = HashUtils.mixLong(Long.hashCode(this.startMs) * 31, 31, this.endMs);
        return Integer.hashCode(this.limit) + hash;
    }

    @Override
    public final String toString() {
        // The helper receives the start value with the opening label and the following separator;
        // the remaining fields and labels are appended here.
        StringBuilder builder = StringBuilderUtils.startWith(this.startMs, "CalendarEventsRequest(startMs=", ", endMs=");
        builder.append(this.endMs);
        builder.append(", limit=");
        builder.append(this.limit);
        builder.append(")");
        return builder.toString();
    }
}
