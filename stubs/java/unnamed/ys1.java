// Stand-in for androidx.compose.foundation.layout rememberColumnMeasurePolicy (R8 name): see ColumnPolicy.
package unnamed;

public final class ys1 {
    private ys1() {
    }

    public static ColumnPolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnPolicy.remember(verticalArrangement, horizontalAlignment, composer);
    }
}
