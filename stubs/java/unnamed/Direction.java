// Stand-in for androidx.compose.ui.unit.LayoutDirection (renamed alias): the same two directions, see LayoutDirection.
package unnamed;

public interface Direction {
}
