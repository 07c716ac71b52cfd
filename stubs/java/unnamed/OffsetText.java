// Stand-in for Compose's Offset.toString (renamed): formats a packed Offset long.
package unnamed;

public class OffsetText {
    public OffsetText() {}
    public static String format(long p0) { return "Offset(" + Float.intBitsToFloat((int) (p0 >> 32)) + ", " + Float.intBitsToFloat((int) p0) + ")"; }
}
