// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed): the type the code gives a built vector image; the image itself is d24.
package unnamed;

public interface ImageVector extends IconAsset {
}
