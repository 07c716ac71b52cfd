// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitFactory {
    public TextUnitFactory() {}
    public static long create(int p0) { return TextUnitMath.sp((float) p0); }
}
