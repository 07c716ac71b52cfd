// Stand-in for androidx.compose.foundation.layout ColumnMeasurePolicy (renamed): a column's vertical arrangement and
// horizontal alignment.
package unnamed;

public class ColumnPolicy extends LinearLayoutPolicy implements ColumnMeasurePolicy {
    public ColumnPolicy(Object verticalArrangement, Object horizontalAlignment) {
        super(verticalArrangement, horizontalAlignment);
    }

    @Override
    public boolean isVertical() {
        return true;
    }

    /** rememberColumnMeasurePolicy(arrangement, alignment). */
    public static ColumnPolicy remember(Object verticalArrangement, Object horizontalAlignment, Composer composer) {
        return (ColumnPolicy) remember(composer, 1089876336, verticalArrangement, horizontalAlignment,
                () -> new ColumnPolicy(verticalArrangement, horizontalAlignment));
    }
}
