/*
 * Keeps five mutable counters and compares, hashes and prints them by value.
 */
package unnamed;

public final class MutablePhaseCounts {
    public int queued;
    public int running;
    public int done;
    public int failed;
    public int hidden;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof MutablePhaseCounts)) {
            return false;
        }
        MutablePhaseCounts mutablePhaseCounts = (MutablePhaseCounts) obj;
        if (this.queued != mutablePhaseCounts.queued) {
            return false;
        }
        if (this.running != mutablePhaseCounts.running) {
            return false;
        }
        if (this.done != mutablePhaseCounts.done) {
            return false;
        }
        if (this.failed != mutablePhaseCounts.failed) {
            return false;
        }
        return this.hidden == mutablePhaseCounts.hidden;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, passing 31 at each step; because the fields
        // are mutable the hash changes with them, so an instance must not be changed while it is a
        // key in a hash-based collection.
        return Integer.hashCode(this.hidden) + StringBuilders.hashCombine(this.failed, StringBuilders.hashCombine(this.done, StringBuilders.hashCombine(this.running, Integer.hashCode(this.queued) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int queued = this.queued;
        int running = this.running;
        int done = this.done;
        int failed = this.failed;
        int hidden = this.hidden;
        // The literal pieces give the form MutablePhaseCounts(queued=0, running=0, done=0,
        // failed=0, hidden=0) for all-zero counts.
        StringBuilder builder = StringBuilders.newBuilder("MutablePhaseCounts(queued=", queued, ", running=", running, ", done=");
        StringFormatter.appendTwo(done, failed, ", failed=", ", hidden=", builder);
        return StringFormatter.finish(builder, hidden, ")");
    }
}
