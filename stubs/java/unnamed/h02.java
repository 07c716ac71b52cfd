// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class h02 {
    public long a;
    public h02() {}
    public static boolean b(long p0, long p1) { return false; }
    public static int g(long p0) { return 0; }
    public static <R> R h(long p0) { return null; }
    public static <R> R i(long p0) { return null; }
    public static <R> R j(long p0) { return null; }
}
