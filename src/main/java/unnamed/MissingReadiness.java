/*
 * A readiness state that names the target found missing. Equality uses the identity of the target,
 * and the hash uses the target's own hash code.
 */
package unnamed;

public final class MissingReadiness implements ReadinessState {
    public final ReadinessTarget target;

    public MissingReadiness(ReadinessTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MissingReadiness)) return false;
        MissingReadiness that = (MissingReadiness) other;
        // This is a reference comparison, so two instances are equal only when they hold the very
        // same target object.
        return target == that.target;
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    @Override
    public String toString() {
        return "MissingReadiness(target=" + target + ")";
    }
}
