// Stand-in for androidx.compose.foundation.layout rememberColumnMeasurePolicy / rememberRowMeasurePolicy (renamed
// holder; R8 forms): remembers a column's (or row's) measure policy for an arrangement and an alignment. The trailing
// int is the composer's change mask.
package unnamed;

/**
 * Every form hands the arrangement and alignment to ColumnPolicy.remember and ignores the change
 * mask, which real Compose uses to skip comparing arguments that have not changed; even row names
 * return a column policy.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static ColumnPolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy create(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy withPadding(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy paddingModifier(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }

    public static ColumnPolicy boxMeasure(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }
}
