// Stand-in for androidx.compose.ui.graphics RectangleShapeKt (renamed holder): the rectangle shape.
package unnamed;

public final class RectShapes {
    public static final RectShape RECTANGLE = new RectShape();

    private RectShapes() {
    }
}
