// Stand-in for renamed Compose Color constants and helpers: Color(argb) and copy(alpha) through ColorMath.
package unnamed;

public class ColorValues {
    public static long BASE;
    public static long ICON_FILL = ColorMath.BLACK;
    public static long INDICATOR;
    public static Object TRACK;
    public static long black = ColorMath.BLACK;
    public static long iconDefault = ColorMath.BLACK;
    public static int unspecified;
    public ColorValues() {}
    public static long fromArgb(long p0) { return ColorMath.fromArgb(p0); }
    public static long withAlpha(float p0, long p1) { return ColorMath.withAlpha(p0, p1); }
}
