// Stand-in for androidx.compose.ui.layout Placeable (renamed): a measured child's size and where it is placed.
package unnamed;

public abstract class Placeable {
    public int width;
    /** Offset between the size the parent sees and the real size (packed x high, y low). */
    public long apparentToRealOffset;

    /** Places the child at a packed IntOffset (x high, y low). */
    public abstract void placeAt(long position, float zIndex, Object layerBlock);
}
