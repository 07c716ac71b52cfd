// Stand-in for androidx.compose.ui.unit.DpKt.DpSize (renamed): packs a width and height in dp.
package unnamed;

public class DpSizeFactory {
    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
