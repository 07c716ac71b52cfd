// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class c84 {
    public long a;
    public c84() {}
    public c84(long p0) {}
    public static boolean a(long p0, long p1) { return p0 == p1; }
}
