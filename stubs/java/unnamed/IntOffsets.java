// Stand-in for androidx.compose.ui.unit IntOffset arithmetic (renamed): packed offsets, see IntOffset.
package unnamed;

public class IntOffsets {
    public IntOffsets() {}
    public static long plus(long a, long b) { return IntOffset.plus(a, b); }
}
