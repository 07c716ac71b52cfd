// Stand-in for androidx.compose.foundation.layout rememberColumnMeasurePolicy (renamed holder; R8 forms): remembers a ColumnMeasurePolicy for
// an arrangement and an alignment. The trailing int is the composer's change mask.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy columnMeasure(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }
}
