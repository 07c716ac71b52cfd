// Stand-in for androidx.compose.ui.unit / geometry helpers (renamed holder): an int as sp, and a packed Size times a factor.
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** value.sp */
    public static long e(int value) {
        return TextUnitMath.sp((float) value);
    }
}
