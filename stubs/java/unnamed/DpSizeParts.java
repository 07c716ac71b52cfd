// Stand-in for androidx.compose.ui.unit.DpSize (renamed): width and height of a packed dp size.
package unnamed;

public class DpSizeParts {
    public static float width(long size) { return Float.intBitsToFloat((int) (size >> 32)); }
    public static float height(long size) { return Float.intBitsToFloat((int) (size & 0xffffffffL)); }
}
