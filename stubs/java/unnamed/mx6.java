// Stand-in for androidx.compose.foundation.layout RowKt (R8 name): a = rowMeasurePolicy(horizontalArrangement,
// verticalAlignment, composer, changed), remembered by arrangement and alignment.
package unnamed;

public final class mx6 {
    private mx6() {
    }

    public static RememberedPair a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return RowPolicy.remember(horizontalArrangement, verticalAlignment, (Composer) composer);
    }
}
