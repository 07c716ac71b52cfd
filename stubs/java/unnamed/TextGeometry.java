// Stand-in for Compose's TextGeometricTransform (renamed): the None transform of a span style.
package unnamed;

public class TextGeometry {
    public static TextGeometry NONE = new TextGeometry();
    public TextGeometry() {}
}
