// Stand-in for a renamed Kotlin inline value class over a long: its box and equals.
package unnamed;

public class c84 {
    public c84(long p0) {}
    public static boolean a(long p0, long p1) { return p0 == p1; }
}
