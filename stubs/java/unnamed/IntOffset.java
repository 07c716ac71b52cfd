// Stand-in for androidx.compose.ui.unit IntOffset (renamed): x in the high 32 bits, y in the low 32 bits.
package unnamed;

public class IntOffset {
    public static long pack(int x, int y) { return ((long) x << 32) | (y & 0xFFFFFFFFL); }
    public static int x(long p) { return (int) (p >> 32); }
    public static int y(long p) { return (int) p; }
    public static long plus(long a, long b) { return PackedIntPair.plus(a, b); }
}
