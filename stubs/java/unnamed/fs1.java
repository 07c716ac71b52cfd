// Stand-in for Compose's Color companion (renamed): colour constants and copy(alpha) through ColorMath.
package unnamed;

public class fs1 {
    public static long b;
    public static long c;
    public static long f;
    public fs1() {}

    /** Color.copy(alpha = alpha). */
    public static long b(float alpha, long color) { return ColorMath.withAlpha(alpha, color); }
}
