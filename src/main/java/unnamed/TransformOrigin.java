package unnamed;

/**
 * A two-dimensional origin for performing transformations like rotation and scaling.
 */
public final class TransformOrigin {
    public final long packedValue;

    public static final int TopLeft;
    public static final long Center;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long packedValue, long other) {
        return packedValue == other;
    }

    static {
        TopLeft = 0;
        Center = Interpolation.pack(0.5f, 0.5f);
    }

    public static String packedToString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TransformOrigin && packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public final String toString() {
        return packedToString(packedValue);
    }
}
