// Stand-in for a renamed paint/shader result type that PaintProvider's methods return: a plain class with no members.
package unnamed;

public class ShapeCorner {
    public ShapeCorner() {}
}
