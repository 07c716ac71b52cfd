// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitBits {
    public TextUnitBits() {}
    public static <R> R type(long p0) { return null; }
    public static float value(long p0) { return 0f; }
}
