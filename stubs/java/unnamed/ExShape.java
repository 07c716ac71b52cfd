// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ExShape implements ShapeSpec {
    /** Corner radius in dp (0 for the plain shape). */
    public final float radius;

    public ExShape() {
        this(0f);
    }

    public ExShape(float radius) {
        this.radius = radius;
    }
}
