// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ExShape implements ShapeSpec {
    public ExShape() {}
}
