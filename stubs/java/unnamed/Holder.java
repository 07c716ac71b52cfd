// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed): another type the code gives a built vector image (d24); other values the code types so implement it where they need to.
package unnamed;

public interface Holder {
}
