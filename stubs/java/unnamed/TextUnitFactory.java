// Stand-in for Compose's TextUnit factory (renamed): n.sp through TextUnitMath.
package unnamed;

public class TextUnitFactory {
    public TextUnitFactory() {}
    public static long create(int p0) { return TextUnitMath.sp((float) p0); }
}
