// Stand-in for androidx.compose.foundation.layout RowKt.rowMeasurePolicy (renamed holder): a row's measure policy,
// remembered by arrangement and alignment, see RowPolicy.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RememberedPair measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer,
            int changed) {
        return RowPolicy.remember(horizontalArrangement, verticalAlignment, (Composer) composer);
    }

    public static RememberedPair rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer,
            int changed) {
        return RowPolicy.remember(horizontalArrangement, verticalAlignment, (Composer) composer);
    }
}
