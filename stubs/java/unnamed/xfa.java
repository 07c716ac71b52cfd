// Stand-in for Compose's Int.sp (renamed): a TextUnit through TextUnitMath.
package unnamed;

public class xfa {
    public xfa() {}

    /** value.sp */
    public static long e(int value) { return TextUnitMath.sp((float) value); }
}
