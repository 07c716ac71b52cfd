// Stand-in for the CameraX camera-pipe dynamic range profile (DynamicRangeProfiles.*) value class (renamed).
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRangeProfile && ((DynamicRangeProfile) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "DynamicRangeProfile(" + value + ")";
    }
}
