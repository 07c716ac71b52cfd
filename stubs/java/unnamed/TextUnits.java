// Stand-in for Compose's TextUnit helpers (renamed): sp, em and the arithmetic check through TextUnitMath.
package unnamed;

public class TextUnits {
    public TextUnits() {}
    public static void checkArithmetic(long p0) { TextUnitMath.checkArithmetic(p0); }
    public static long fromDouble(double p0) { return TextUnitMath.sp((float) p0); }
    public static long fromInt(int p0) { return TextUnitMath.sp((float) p0); }
    public static long pack(float p0, long p1) { return TextUnitMath.pack(p1, p0); }
    public static long sp(int p0) { return TextUnitMath.sp((float) p0); }
    public static long spDecimal(double p0) { return TextUnitMath.sp((float) p0); }
    public static long spFromDouble(double p0) { return TextUnitMath.sp((float) p0); }
    public static long spFromInt(int p0) { return TextUnitMath.sp((float) p0); }
}
