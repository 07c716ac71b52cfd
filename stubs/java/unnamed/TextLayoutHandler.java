// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextLayoutHandler {
    public TextLayoutHandler() {}
    public TextLayoutHandler(Object p0, Object p1, byte p2) {}
}
