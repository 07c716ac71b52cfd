// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpUnits {
    public SpUnits() {}
    public static <R> R fromDouble(double p0) { return null; }
    public static <R> R fromInt(int p0) { return null; }
    public static long sp(int p0) { return 0L; }
}
