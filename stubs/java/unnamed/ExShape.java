// Stand-in for Compose's RoundedCornerShape (renamed): a shape with its corner radius in dp.
package unnamed;

public class ExShape implements ShapeSpec {
    public ExShape(float radius) {
    }
}
