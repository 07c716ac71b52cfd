// Stand-in for androidx.compose.material3 ColorScheme (R8 name): the theme's colours (ARGB packed as Compose Color
// longs). The roles in the comments follow how the code uses each field.
package unnamed;

public class ho1 {
    /** background (its luminance tells a dark theme) */
    public final long a;
    /** accent / tint */
    public final long c;
    /** accent container */
    public final long d;
    /** secondary container */
    public final long h;
    /** on secondary container */
    public final long i;
    /** outline */
    public final long j;
    /** primary text */
    public final long k;
    /** secondary text */
    public final long l;
    /** surface */
    public final long m;
    /** primary */
    public final long n;
    /** status dot */
    public final long q;
    /** error */
    public final long s;

    public ho1(long a, long c, long d, long h, long i, long j, long k, long l, long m, long n, long q, long s) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.q = q;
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
