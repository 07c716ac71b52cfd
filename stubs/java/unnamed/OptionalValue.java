// Stand-in for androidx.compose.ui.geometry.Offset (renamed): a packed float pair (x high, y low): its equality and text.
package unnamed;

public class OptionalValue {
    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean same(long a, long b) { return a == b; }

    public static String format(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    public static String packedToString(long offset) { return format(offset); }
}
