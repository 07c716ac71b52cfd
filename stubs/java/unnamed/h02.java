// Stand-in for Compose's Constraints (renamed): layout constraints packed in a long.
package unnamed;

public class h02 {
    public long a;
    public h02() {}
    // Packing (i02 builds it): four 16-bit fields, min width, max width, min height, max height
    // from the high bits down; 0xFFFF in a field means no bound (Integer.MAX_VALUE).
    static int field(long p0, int index) {
        int v = (int) ((p0 >>> (48 - 16 * index)) & 0xFFFFL);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }
    public static int g(long p0) { return field(p0, 3); }
    public static int h(long p0) { return field(p0, 1); }
    public static int i(long p0) { return field(p0, 2); }
    public static int j(long p0) { return field(p0, 0); }
}
