// Stand-in for androidx.compose.ui.graphics ColorKt (R8 name): j = luminance, l = toArgb; hands on to ColorMath.
package unnamed;

public final class zs9 {
    private zs9() {
    }

    public static float j(long color) {
        return ColorMath.luminance(color);
    }

    public static int l(long color) {
        return ColorMath.toArgb(color);
    }
}
