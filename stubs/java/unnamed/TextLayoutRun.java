// Stand-in for a renamed Compose run of placeables (positions, offset, placeables) that the paint-op runner places.
package unnamed;

public class TextLayoutRun {
    public long packedOffset;
    public java.util.List placeables;
    public int positionIndex;
    public int[] positions;
    public boolean useLayer;
    public TextLayoutRun() {}
}
