// Stand-in for androidx.compose.ui.graphics RectangleShapeKt (renamed holder): the one RectangleShape.
package unnamed;

public final class RectangleShapes {
    public static final RectangleShape RECTANGLE = new RectangleShape();
    public static final RectangleShape rectangle = RECTANGLE;
    public static final RectangleShape INSTANCE = RECTANGLE;

    private RectangleShapes() {
    }
}
