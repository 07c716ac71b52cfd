// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextTransform {
    public TextTransform() {}
    public TextTransform(int p0) {}
}
