/*
 * Extends Buffer2 with a nanos value and a natural order built on Buffer2's flag check and time
 * field, so entries can be sorted.
 */
package unnamed;

public final class TimedEvent extends Buffer2 implements Comparable {

    /**
     * Breaks ties between entries whose time values are equal.
     */
    public long nanos;

    // Entries without flag 4 sort first, then by time, then by nanos
    @Override
    public final int compareTo(Object obj) {
        TimedEvent timedEvent = (TimedEvent) obj;
        // When exactly one side has flag 4, the side without it returns -1 and the side with it
        // returns 1.
        if (hasFlag(4) ^ timedEvent.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            long a = time - timedEvent.time;
            if (a == 0) {
                a = nanos - timedEvent.nanos;
                if (a == 0) {
                    return 0;
                }
            }
            // Example: equal times with nanos 5 and 9 give a of -4, so this entry sorts first.
            if (a <= 0) {
                return -1;
            }
        }
        return 1;
    }

    public TimedEvent(int i) {
        super(i);
    }
}
