// Stand-in for androidx.compose.ui.layout Placeable (renamed): a measured child; placing it records its z-index.
package unnamed;

public class LayoutPlaceable extends Placeable {
    public LayoutPlaceable() {}

    @Override
    public void placeAt(long position, float zIndex, Object layerBlock) {
    }

    public void onPlace(long position, float zIndex, Object layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
