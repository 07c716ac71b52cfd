// Stand-in for androidx.compose.foundation.layout rememberRowMeasurePolicy (renamed holder; R8 forms): remembers a RowMeasurePolicy for
// an arrangement and an alignment. The trailing int is the composer's change mask.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RememberedPair rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowPolicy.remember(horizontalArrangement, verticalAlignment, composer);
    }

    public static RememberedPair policy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowPolicy.remember(horizontalArrangement, verticalAlignment, composer);
    }
}
