// Stand-in for androidx.compose.foundation.shape RoundedCornerShape (renamed): a shape with one corner radius (dp).
package unnamed;

public class RoundedShape implements ShapeSpec, CornerShape {
    public RoundedShape() {
        this(0.0F);
    }

    public RoundedShape(float radius) {
    }
}
