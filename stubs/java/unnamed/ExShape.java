// Stand-in for Compose's RoundedCornerShape (renamed): a shape with its corner radius in dp.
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
