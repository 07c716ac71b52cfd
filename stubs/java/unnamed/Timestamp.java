// Stand-in for Compose's TextRange value class (renamed): equals and toString of a packed range.
package unnamed;

public class Timestamp {
    public Timestamp() {}
    public static boolean equal(long p0, long p1) { return p0 == p1; }
    public static String format(long p0) { return "TextRange(" + (int) (p0 >> 32) + ", " + (int) p0 + ")"; }
}
