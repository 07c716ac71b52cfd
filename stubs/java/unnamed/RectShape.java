// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RectShape implements ShapeSpec {
    public RectShape() {}
}
