// Stand-in for androidx.compose.ui.graphics TransformOrigin (renamed): a packed pivot fraction pair; Center is (0.5, 0.5).
package unnamed;

public final class ScaleOrigin {
    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);

    private ScaleOrigin() {
    }
}
