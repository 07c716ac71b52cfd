// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextLayoutRun {
    public long packedOffset;
    public java.util.List placeables;
    public int positionIndex;
    public int[] positions;
    public boolean useLayer;
    public TextLayoutRun() {}
}
