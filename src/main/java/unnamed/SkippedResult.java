/*
 * Value object for a skipped run. Equality and hash depend only on the reason, compared with ==,
 * and toString prints Skipped(reason=...).
 */
package unnamed;

public final class SkippedResult implements RunOutcome {
    public final TaskRunState reason;

    public SkippedResult(TaskRunState reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SkippedResult) && this.reason == ((SkippedResult) obj).reason;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Skipped(reason=" + this.reason + ')';
    }
}
