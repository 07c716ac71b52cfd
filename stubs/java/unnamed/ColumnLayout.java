// Stand-in for androidx.compose.foundation.layout rememberColumnMeasurePolicy (renamed holder; R8 forms): remembers a ColumnMeasurePolicy for
// an arrangement and an alignment. The trailing int is the composer's change mask.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }
}
