// Stand-in for androidx.compose.foundation.layout ColumnMeasurePolicy (renamed): another name of the column policy, see ColumnPolicy.
package unnamed;

public interface ColumnMeasurePolicy {
}
