// Stand-in for androidx.compose.ui.layout MeasurePolicy as a box's policy type (renamed): BoxPolicy implements it.
package unnamed;

public interface CellState {
}
