// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class xfa {
    public xfa() {}

    /** value.sp */
    public static long e(int value) { return TextUnitMath.sp((float) value); }
}
