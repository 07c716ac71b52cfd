// Stand-in for Compose's Color(red, green, blue, alpha, colorSpace) factory (renamed): packs the components the way ColorMath reads them.
package unnamed;

public class ColorFactory {
    public ColorFactory() {}
    // Packs components in the layout ColorMath reads: sRGB (id 0) as ARGB bytes, other spaces as
    // half floats with a 10-bit alpha and the space id in the low 6 bits.
    public static long create(float p0, float p1, float p2, float p3, ColorModelSpace p4) {
        int id = p4 == null ? 0 : p4.id;
        if (id == 0) {
            return ColorMath.fromComponents(p0, p1, p2, p3);
        }
        long alpha = (long) (ColorMath.clamp01(p3) * 1023.0f + 0.5f);
        return ((toHalf(p0) & 0xffffL) << 48) | ((toHalf(p1) & 0xffffL) << 32) | ((toHalf(p2) & 0xffffL) << 16)
                | ((alpha & 0x3ffL) << 6) | (id & 0x3fL);
    }
    static int toHalf(float v) {
        int bits = Float.floatToIntBits(v);
        int sign = (bits >>> 16) & 0x8000;
        if (Float.isNaN(v)) return sign | 0x7e00;
        float abs = Math.abs(v);
        if (abs >= 65520f) return sign | 0x7c00;
        if (abs < 6.1035156E-5f) return sign | Math.round(abs / 5.9604645E-8f);
        int exp = Math.getExponent(abs);
        int mant = Math.round((abs / (float) Math.pow(2, exp) - 1f) * 1024f);
        if (mant == 1024) { mant = 0; exp++; }
        return sign | ((exp + 15) << 10) | mant;
    }
    public static long fromArgb(long p0) { return ColorMath.fromArgb(p0); }
}
