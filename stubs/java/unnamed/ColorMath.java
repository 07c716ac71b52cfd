// Stand-in for androidx.compose.ui.graphics.Color and ColorKt (renamed): packed colour values and their maths.
package unnamed;

/**
 * A colour is a packed long. sRGB colours (colour space id 0 in the low 6 bits) keep their ARGB in
 * the high 32 bits; other spaces keep red, green and blue as half floats in bits 48, 32 and 16,
 * alpha in 10 bits at bit 6 and the space id in the low 6 bits. Unspecified is 16.
 */
public final class ColorMath {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = fromArgb(0xFF000000);
    public static final long WHITE = fromArgb(0xFFFFFFFF);
    public static final long TRANSPARENT = fromArgb(0x00000000);

    /** Rows of the sRGB (D65) to XYZ matrix; row 1 gives luminance Y. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    private ColorMath() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromArgb(long argb) {
        return fromArgb((int) argb);
    }

    /** sRGB colour from components in 0..1 (clamped). */
    public static long fromComponents(float red, float green, float blue, float alpha) {
        int a = (int) (clamp01(alpha) * 255f + 0.5f);
        int r = (int) (clamp01(red) * 255f + 0.5f);
        int g = (int) (clamp01(green) * 255f + 0.5f);
        int b = (int) (clamp01(blue) * 255f + 0.5f);
        return fromArgb((a << 24) | (r << 16) | (g << 8) | b);
    }

    public static boolean isSrgb(long color) {
        return (color & 0x3fL) == 0L;
    }

    public static float red(long color) {
        return isSrgb(color) ? ((color >>> 48) & 0xff) / 255f : halfToFloat((short) ((color >>> 48) & 0xffff));
    }

    public static float green(long color) {
        return isSrgb(color) ? ((color >>> 40) & 0xff) / 255f : halfToFloat((short) ((color >>> 32) & 0xffff));
    }

    public static float blue(long color) {
        return isSrgb(color) ? ((color >>> 32) & 0xff) / 255f : halfToFloat((short) ((color >>> 16) & 0xffff));
    }

    public static float alpha(long color) {
        return isSrgb(color) ? ((color >>> 56) & 0xff) / 255f : ((color >>> 6) & 0x3ff) / 1023f;
    }

    /** The same colour with another alpha (Color.copy(alpha = ...)). */
    public static long withAlpha(float alpha, long color) {
        if (isSrgb(color)) {
            int a = (int) (clamp01(alpha) * 255f + 0.5f);
            return (color & 0x00FFFFFFFFFFFFFFL) | ((long) a << 56);
        }
        long a = (long) (clamp01(alpha) * 1023f + 0.5f);
        return (color & ~(0x3ffL << 6)) | (a << 6);
    }

    /** ARGB int of the colour; colours outside sRGB are clamped into it. */
    public static int toArgb(long color) {
        if (isSrgb(color)) {
            return (int) (color >>> 32);
        }
        int a = (int) (clamp01(alpha(color)) * 255f + 0.5f);
        int r = (int) (clamp01(red(color)) * 255f + 0.5f);
        int g = (int) (clamp01(green(color)) * 255f + 0.5f);
        int b = (int) (clamp01(blue(color)) * 255f + 0.5f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** Relative luminance (0 black, 1 white) from the linear sRGB components. */
    public static float luminance(long color) {
        double r = srgbToLinear(red(color));
        double g = srgbToLinear(green(color));
        double b = srgbToLinear(blue(color));
        return clamp01((float) (0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    /** fg drawn over bg with source-over alpha blending. */
    public static long compositeOver(long fg, long bg) {
        float fa = alpha(fg);
        float ba = alpha(bg);
        float a = fa + ba * (1f - fa);
        float r = compositeComponent(red(fg), red(bg), fa, ba, a);
        float g = compositeComponent(green(fg), green(bg), fa, ba, a);
        float b = compositeComponent(blue(fg), blue(bg), fa, ba, a);
        return fromComponents(r, g, b, a);
    }

    private static float compositeComponent(float fgC, float bgC, float fgA, float bgA, float a) {
        return a == 0f ? 0f : (fgC * fgA + bgC * bgA * (1f - fgA)) / a;
    }

    /** Interpolates two colours in the Oklab space, as Compose's lerp does. */
    public static long lerp(long start, long stop, float fraction) {
        float[] s = toOklab(start);
        float[] e = toOklab(stop);
        float t = Math.max(0f, Math.min(1f, fraction));
        float l = s[0] + (e[0] - s[0]) * t;
        float a = s[1] + (e[1] - s[1]) * t;
        float b = s[2] + (e[2] - s[2]) * t;
        float alpha = alpha(start) + (alpha(stop) - alpha(start)) * t;
        return fromOklab(l, a, b, alpha);
    }

    private static float[] toOklab(long color) {
        double r = srgbToLinear(red(color));
        double g = srgbToLinear(green(color));
        double b = srgbToLinear(blue(color));
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[] {
                (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }

    private static long fromOklab(float L, float A, float B, float alpha) {
        double l = L + 0.3963377774 * A + 0.2158037573 * B;
        double m = L - 0.1055613458 * A - 0.0638541728 * B;
        double s = L - 0.0894841775 * A - 1.2914855480 * B;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        double r = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s;
        double g = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s;
        double b = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s;
        return fromComponents(linearToSrgb(r), linearToSrgb(g), linearToSrgb(b), alpha);
    }

    public static double srgbToLinear(double x) {
        return x >= 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    }

    public static float linearToSrgb(double x) {
        return (float) (x >= 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : x * 12.92);
    }

    /** An sRGB channel (0..255) made linear, on a 0..100 scale. */
    public static float linearized(int component) {
        float normalized = component / 255f;
        return (float) srgbToLinear(normalized) * 100f;
    }

    /** The grey whose CIE L* is lstar, as an opaque ARGB int. */
    public static int colorFromLstar(float lstar) {
        double fy = (lstar + 16.0) / 116.0;
        double y = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
        int c = Math.round(linearToSrgb(y) * 255f);
        c = Math.max(0, Math.min(255, c));
        return 0xFF000000 | (c << 16) | (c << 8) | c;
    }

    public static String format(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ")";
    }

    public static float clamp01(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    public static float halfToFloat(short h) {
        int bits = h & 0xffff;
        int sign = bits & 0x8000;
        int exp = (bits >>> 10) & 0x1f;
        int mant = bits & 0x3ff;
        float v;
        if (exp == 0) {
            v = mant * 5.9604645E-8f;
        } else if (exp == 31) {
            v = mant == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            v = (float) ((1 + mant / 1024.0) * Math.pow(2, exp - 15));
        }
        return sign != 0 ? -v : v;
    }
}
