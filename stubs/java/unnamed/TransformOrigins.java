// Stand-in for androidx.compose.ui.graphics TransformOrigin.Center (renamed holder): the pivot fractions (0.5, 0.5)
// packed as two floats in one long (x high, y low).
package unnamed;

public final class TransformOrigins {
    public static final long CENTER = ((long) Float.floatToRawIntBits(0.5f) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private TransformOrigins() {
    }
}
