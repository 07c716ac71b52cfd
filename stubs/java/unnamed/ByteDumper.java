// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ByteDumper {
    public ByteDumper() {}
    public static <R> R format(byte[] p0, boolean p1) { return null; }
    public static <R> R summary(byte[] p0) { return null; }
}
