// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OffsetText {
    public OffsetText() {}
    public static String format(long p0) { return "Offset(" + Float.intBitsToFloat((int) (p0 >> 32)) + ", " + Float.intBitsToFloat((int) p0) + ")"; }
}
