// Stand-in for renamed Compose Color constants and helpers: Color(argb) and copy(alpha) through ColorMath.
package unnamed;

public class ColorValues {
    public static long black = ColorMath.BLACK;
    public static long iconDefault = ColorMath.BLACK;
    public ColorValues() {}
    public static long fromArgb(long p0) { return ColorMath.fromArgb(p0); }
}
