// Stand-in for androidx.compose.ui.graphics RectangleShape (renamed holder): see RectangleShapes.
package unnamed;

public final class ShapeDefaults {
    public static final RectangleShape DEFAULT = RectangleShapes.RECTANGLE;
    public static final RectangleShape rectangle = DEFAULT;

    private ShapeDefaults() {
    }
}
