/*
 * Describes a border as an element holding its width, a solid brush and a shape, and produces or
 * updates BorderModifierNode instances from those values. create builds a fresh node from the
 * three fields. update copies only the fields that changed onto an existing node, invalidating its
 * draw cache for each change; a shape change also invalidates the node through NodeUtils. equals
 * and hashCode use the same three fields, so elements with equal values are interchangeable.
 */
package unnamed;

public final class BorderModifierElement
extends NodeElementBase {
    public final float width;
    public final SolidColor brush;
    public final Placeable2 shape;

    public BorderModifierElement(float f, SolidColor solidColor, Placeable2 placeable2) {
        this.width = f;
        this.brush = solidColor;
        this.shape = placeable2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BorderModifierElement) {
                BorderModifierElement other = (BorderModifierElement) object;
                // Width goes through DpValue.equalsFloat, the brush through its own equals and the
                // shape through Objects2.equalsAny; brush is dereferenced directly, so it must not
                // be null here.
                if (DpValue.equalsFloat(this.width, other.width) && this.brush.equals(other.brush) && Objects2.equalsAny(this.shape, other.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final DelegatableNode create() {
        SolidColor solidColor = this.brush;
        Placeable2 placeable2 = this.shape;
        float f = this.width;
        return new BorderModifierNode(f, solidColor, placeable2);
    }

    @Override
    public final void update(DelegatableNode delegatableNode) {
        BorderModifierNode node = (BorderModifierNode) delegatableNode;
        float currentWidth = node.width;
        DrawCacheNode drawCacheNode = node.drawCache;
        float width = this.width;
        // Each field is compared on its own, so a change to both width and brush invalidates the
        // draw cache twice, once per field.
        if (!DpValue.equalsFloat(currentWidth, width)) {
            node.width = width;
            drawCacheNode.invalidateDrawCache();
        }
        SolidColor currentBrush = node.brush;
        SolidColor brush = this.brush;
        if (!Objects2.equalsAny(currentBrush, brush)) {
            node.brush = brush;
            drawCacheNode.invalidateDrawCache();
        }
        Placeable2 currentShape = node.shape;
        Placeable2 shape = this.shape;
        // Only a shape change goes beyond redrawing and also calls NodeUtils.invalidateNode on the
        // node.
        if (!Objects2.equalsAny(currentShape, shape)) {
            node.shape = shape;
            drawCacheNode.invalidateDrawCache();
            NodeUtils.invalidateNode(node);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with the usual multiply-by-31 scheme;
        // shape.hashCode is called directly, so shape must not be null.
        int n = Float.hashCode(this.width) * 31;
        int n2 = (this.brush.hashCode() + n) * 31;
        return this.shape.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // Width is formatted through DpValue.toDpString rather than printed as a raw float.
        return "BorderModifierNodeElement(width=" + DpValue.toDpString(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
