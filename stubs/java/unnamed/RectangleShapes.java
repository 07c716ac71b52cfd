// Stand-in for androidx.compose.ui.graphics RectangleShapeKt (renamed holder): the one RectangleShape.
package unnamed;

public final class RectangleShapes {
    public static final RectangleShape RECTANGLE = new RectangleShape();

    private RectangleShapes() {
    }
}
