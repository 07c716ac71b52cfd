// Stand-in for androidx.compose.ui.layout Placeable.PlacementScope (renamed; another name of PlacementScope).
package unnamed;

public abstract class NodeCoordinatorBase extends PlacementScope {
}
