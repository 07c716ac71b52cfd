// Stand-in for a renamed Kotlin inline value class over a long (a packed colour, time or offset): its equals under several names.
package unnamed;

public class LongValue {
    public LongValue() {}
    public static boolean a(long p0, long p1) { return p0 == p1; }
    public static boolean areEqual(long p0, long p1) { return p0 == p1; }
    public static boolean same(long p0, long p1) { return p0 == p1; }
}
