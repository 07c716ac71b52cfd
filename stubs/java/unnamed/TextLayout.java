// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextLayout {
    public Object bounds;
    public LayoutInput input;
    public Object layoutInput;
    public int lineCount;
    public LineLayout lines;
    public float width;
    public TextLayout() {}
}
