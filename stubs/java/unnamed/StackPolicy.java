// Stand-in for androidx.compose.ui MeasurePolicy (renamed alias): a row, column or box measure policy.
package unnamed;

public interface StackPolicy extends cy4, LayoutPolicy {
}
