// Stand-in for androidx.compose.foundation.layout BoxScope: what a box's content is called on; fillParent
// (matchParentSize) makes a child as large as the box.
package unnamed;

public interface BoxScope {
}
