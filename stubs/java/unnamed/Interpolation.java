// Stand-in for Compose's two-float packing helpers (Offset, TransformOrigin, ScaleFactor) (renamed): packs as Compose packs.
package unnamed;

public final class Interpolation {
    private Interpolation() {
    }

    /** The two floats' bits in one long: a in the upper 32 bits, b in the lower. */
    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }
}
