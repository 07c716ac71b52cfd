// Stand-in for androidx.compose.ui.graphics RectangleShapeKt (R8 name): a is RectangleShape.
package unnamed;

public final class m1a {
    public static final RectShape a = ShapeSpec.rectangle;

    private m1a() {
    }
}
