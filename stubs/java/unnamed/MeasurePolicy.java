// Stand-in for androidx.compose.ui MeasurePolicy (renamed).
package unnamed;

public interface MeasurePolicy {
}
