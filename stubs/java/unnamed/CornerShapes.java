// Stand-in for androidx.compose.foundation.shape RoundedCornerShapeKt (renamed holder): rounded(r) is RoundedCornerShape(r.dp).
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
