// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class NormalizedText {
    public int endOffsets;
    public int startOffsets;
    public String text;
    public NormalizedText() {}
}
