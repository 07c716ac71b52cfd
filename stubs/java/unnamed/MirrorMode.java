// Stand-in for the CameraX camera-pipe mirror mode (OutputConfiguration.MIRROR_MODE_*) value class (renamed).
package unnamed;

public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MirrorMode && ((MirrorMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "MirrorMode(" + value + ")";
    }
}
