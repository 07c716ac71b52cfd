// Stand-in for Compose's Constraints factory (renamed): builds the packed constraints h02 reads.
package unnamed;

public class i02 {
    public i02() {}
    static long field(int v) {
        return v == Integer.MAX_VALUE ? 0xFFFFL : Math.max(0, Math.min(v, 0xFFFE));
    }
    public static long a(int p0, int p1, int p2, int p3) {
        return field(p0) << 48 | field(p1) << 32 | field(p2) << 16 | field(p3);
    }
    // Kotlin default-argument form: bits of p4 pick the defaults (0 for minimums, no bound for maximums).
    public static long b(int p0, int p1, int p2, int p3, int p4) {
        return a((p4 & 1) != 0 ? 0 : p0, (p4 & 2) != 0 ? Integer.MAX_VALUE : p1,
                (p4 & 4) != 0 ? 0 : p2, (p4 & 8) != 0 ? Integer.MAX_VALUE : p3);
    }
}
