// Stand-in for androidx.compose.ui.graphics Shape (renamed): rectangle is RectangleShape, b(r) a RoundedCornerShape(r.dp).
package unnamed;

public interface ShapeSpec extends Placeable2 {
    RectShape rectangle = new RectShape();
}
