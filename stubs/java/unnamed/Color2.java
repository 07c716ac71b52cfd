// Stand-in for renamed Compose Color and TextStyle members merged under one name: colour constants and helpers through ColorMath, and TextStyle.copy().
package unnamed;

public class Color2 extends ColorOps {
    public static long BLACK = ColorMath.BLACK;
    public static long DEFAULT;
    public static long b;
    public static long color;
    public static long defaultColor = ColorMath.BLACK;
    public static int defaultInt;
    public SpanAttributes spanStyle = this;
    public static Object surface;
    public static int token;
    public static long unspecified = ColorMath.UNSPECIFIED;
    public long value;
    public Color2() {}
    public Color2(long p0) { this.value = p0; }
    public static Color2 copy(TextStyle p0, long p1, long p2, Object p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return TextStyle.copyOf(new Color2(), p0, p1, (long) p2, p3, p4, (long) p5, (long) p6, p7, p8, p9); }
    public static String h(long p0) { return ColorMath.format(p0); }
}
