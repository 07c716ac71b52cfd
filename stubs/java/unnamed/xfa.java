// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class xfa {
    public xfa() {}
    public static <R> R d(double p0) { return null; }
    public static long e(int p0) { return 0L; }
}
