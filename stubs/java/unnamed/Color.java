// Stand-in for Compose's Color value class (renamed): a packed colour long, Transparent/White, and copy(alpha) through ColorMath.
package unnamed;

public class Color {
    public static long WHITE = ColorMath.WHITE;
    public long value;
    public Color(long p0) { this.value = p0; }
    public static long withAlpha(float p0, long p1) { return ColorMath.withAlpha(p0, p1); }
}
