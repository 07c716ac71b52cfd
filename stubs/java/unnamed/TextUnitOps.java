// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitOps {
    public TextUnitOps() {}
    public static <R> R describe(long p0) { return null; }
    public static float getValue(long p0) { return 0f; }
    public static boolean isEm(long p0) { return false; }
}
