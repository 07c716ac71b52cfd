// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextEntry {
    public Object span;
    public Object text;
    public TextEntry() {}
}
