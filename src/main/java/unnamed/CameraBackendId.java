/*
 * Wraps one string as a typed identifier whose equality, hash and text form all come from that
 * string alone.
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String v) {
        this.value = v;
    }

    /**
     * Static so a raw string can be formatted the same way toString formats an instance.
     */
    public static String describe(String v) {
        return "CameraBackendId(value=" + v + ")";
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another CameraBackendId can be equal, and the values are compared through
        // ComparisonUtil.areEqual.
        if (other instanceof CameraBackendId id) {
            String v = id.value;
            return ComparisonUtil.areEqual(this.value, v);
        }
        return false;
    }
}
