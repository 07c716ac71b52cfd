// Stand-in for renamed Kotlin/Compose helpers: Intrinsics.areEqual, Color.luminance and Color(argb) through ColorMath.
package unnamed;

public class CommonUtils {
    public CommonUtils() {}
    public static float luminance(long p0) { return ColorMath.luminance(p0); }
    public static long toColor(long p0) { return ColorMath.fromArgb(p0); }
}
