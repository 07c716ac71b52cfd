// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextGeometry {
    public static TextGeometry NONE = new TextGeometry();
    public TextGeometry() {}
}
