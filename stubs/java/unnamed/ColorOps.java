// Stand-in for renamed Compose Color and TextStyle members merged under one name: colour constants and helpers through ColorMath, and TextStyle.copy().
package unnamed;

public class ColorOps extends TextStyle {
    public static long ICON_TINT = ColorMath.WHITE;
    public static long TRANSPARENT = ColorMath.TRANSPARENT;
    public static long UNSPECIFIED = ColorMath.UNSPECIFIED;
    public static Object b;
    public static long base = ColorMath.BLACK;
    public static long black = ColorMath.BLACK;
    public static long defaultFill = ColorMath.BLACK;
    public static int marker;
    public static long none = ColorMath.TRANSPARENT;
    public static long transparent = ColorMath.TRANSPARENT;
    public long value;
    public static long white = ColorMath.WHITE;
    public ColorOps() {}
    public ColorOps(long p0) { this.value = p0; }
    public static long copyAlpha(float p0, long p1) { return ColorMath.withAlpha(p0, p1); }
    public static long copyWithAlpha(float p0, long p1) { return ColorMath.withAlpha(p0, p1); }
    public static String format(long p0) { return ColorMath.format(p0); }
    public static long withAlpha(float p0, long p1) { return ColorMath.withAlpha(p0, p1); }
}
