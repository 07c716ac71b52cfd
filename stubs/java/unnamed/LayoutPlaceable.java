// Stand-in for androidx.compose.ui.layout Placeable (renamed): a measured child; placing it records where it went.
package unnamed;

public class LayoutPlaceable extends Placeable {
    /** The packed IntOffset it was last placed at (null until placed). */
    public IntOffset placedAt;
    public float zIndex;
    public LayoutPlaceable() {}

    @Override
    public void placeAt(long position, float zIndex, Object layerBlock) {
        this.placedAt = new IntOffset(position);
        this.zIndex = zIndex;
    }

    public void onPlace(long position, float zIndex, Object layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
