// Stand-in for androidx.compose.foundation.layout rememberRowMeasurePolicy (renamed holder): see RowPolicies.
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RememberedPair rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
