// Stand-in for androidx.compose.foundation BorderModifierNodeElement (renamed): a border's width, brush and shape; it only draws.
package unnamed;

public final class BorderModifierElement extends SizeNode.Element {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
