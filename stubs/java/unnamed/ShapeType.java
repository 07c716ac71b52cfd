// Stand-in for androidx.compose.ui.graphics Shape (renamed): the type some callers give the rectangle shape.
package unnamed;

public interface ShapeType extends Placeable2 {
}
