// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class fs1 {
    public long a;
    public static long b;
    public static long c;
    public static Object d;
    public static long f;
    public fs1() {}
    public static <R> R b(float p0, long p1) { return null; }
}
