/*
 * An immutable pair of a phase and a value, with equality, hashing and a readable string form all
 * based on both numbers.
 */
package unnamed;

public final class ClawKeyframe {
    public final float phase;
    public final float value;

    public ClawKeyframe(float phase, float value) {
        this.phase = phase;
        this.value = value;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClawKeyframe)) return false;
        ClawKeyframe that = (ClawKeyframe) other;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(phase, that.phase) != 0) return false;
        return Float.compare(value, that.value) == 0;
    }

    @Override public int hashCode() {
        int result = Float.hashCode(phase);
        result = 31 * result + Float.hashCode(value);
        return result;
    }

    @Override public String toString() {
        return "ClawKeyframe(phase=" + phase + ", value=" + value + ")";
    }
}
