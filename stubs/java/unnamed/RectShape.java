// Stand-in for Compose's RectangleShape (renamed): a ShapeSpec with no corners.
package unnamed;

public class RectShape implements ShapeSpec {
    public RectShape() {}
}
