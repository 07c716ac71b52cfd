/*
 * Wraps a failure reason, and its equality, hash code and text all depend on that reason alone.
 */
package unnamed;

public final class FailedResult2 {
    public final FailureReason reason;

    public FailedResult2(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Reasons are compared by reference, so two results are equal only when they hold the same
        // reason instance.
        if (!(obj instanceof FailedResult2) || this.reason != ((FailedResult2) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the reason is null.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
