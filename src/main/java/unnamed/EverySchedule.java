/*
 * A value wrapper for an interval schedule, whose equality and hash depend only on everyMs.
 */
package unnamed;

import java.util.Objects;

/** A schedule that runs every [everyMs] milliseconds. */
public final class EverySchedule implements Schedule {
    public final Long everyMs;

    public EverySchedule(Long everyMs) {
        this.everyMs = everyMs;
    }

    @Override
    public boolean equals(Object other) {
        // A null everyMs equals only another null everyMs, and instanceof also rejects a null
        // other.
        return other instanceof EverySchedule && Objects.equals(everyMs, ((EverySchedule) other).everyMs);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(everyMs);
    }
}
