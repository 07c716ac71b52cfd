// Stand-in for androidx.compose.material3 ColorScheme (R8 name): the theme's colours (ARGB packed as Compose Color
// longs). The roles in the comments follow how the code uses each field.
package unnamed;

public class ho1 {
    /** secondary container */
    public final long h;
    /** primary text */
    public final long k;
    /** secondary text */
    public final long l;
    /** surface */
    public final long m;
    /** error */
    public final long s;

    public ho1(long a, long c, long d, long h, long i, long j, long k, long l, long m, long n, long q, long s) {
        this.h = h;
        this.k = k;
        this.l = l;
        this.m = m;
        this.s = s;
    }

    /** The light scheme: material3's baseline colours. */
    public static ho1 light() {
        return new ho1(color(0xFFFEF7FF), color(0xFF6750A4), color(0xFFEADDFF), color(0xFFE8DEF8), color(0xFF1D192B),
                color(0xFF79747E), color(0xFF1D1B20), color(0xFF49454F), color(0xFFFEF7FF), color(0xFF6750A4),
                color(0xFF6750A4), color(0xFFB3261E));
    }

    /** A Compose Color long for an sRGB ARGB int. */
    static long color(int argb) {
        return ((long) argb) << 32;
    }
}
