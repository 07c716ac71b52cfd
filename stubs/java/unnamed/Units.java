// Stand-in for Compose's TextUnit helpers (renamed): sp and em through TextUnitMath.
package unnamed;

public class Units {
    public Units() {}
    public static long em(double p0) { return TextUnitMath.em((float) p0); }
    public static long sp(int p0) { return TextUnitMath.sp((float) p0); }
}
