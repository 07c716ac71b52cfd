// Stand-in for androidx.compose.ui MeasurePolicy (renamed alias).
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
