// Stand-in for Compose's TextRange value class (renamed): equals and toString of a packed range.
package unnamed;

public class Timestamp {
    public static int OFFSET;
    public static int ORIGIN;
    public static long UNSPECIFIED;
    public long packed;
    public int value;
    public Timestamp() {}
    public Timestamp(long p0) { this.packed = p0; }
    public static boolean equal(long p0, long p1) { return p0 == p1; }
    public static String format(long p0) { return "TextRange(" + (int) (p0 >> 32) + ", " + (int) p0 + ")"; }
}
