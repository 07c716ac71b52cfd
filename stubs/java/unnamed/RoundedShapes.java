// Stand-in for androidx.compose.foundation.shape RoundedCornerShapeKt (renamed holder): a rounded shape by corner radius
// (dp), and the circle (a radius no side can reach, so corners meet: RoundedCornerShape(50%)).
package unnamed;

public final class RoundedShapes {
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);

    private RoundedShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
