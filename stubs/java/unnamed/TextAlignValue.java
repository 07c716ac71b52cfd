// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextAlignValue {
    public TextAlignValue() {}
    public TextAlignValue(int p0) {}
}
