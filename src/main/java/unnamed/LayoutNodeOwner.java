/*
 * Contract for a layout node: it exposes its measure policy, coordinates, parent and depth, and
 * accepts invalidation, dirty marking, layout requests and a modifier.
 */
package unnamed;

public interface LayoutNodeOwner extends MeasureScope {

    LayoutPolicy getMeasurePolicy();

    MeasurableLayoutNode getCoordinates();

    void invalidate();

    LayoutNodeOwner getParent();

    int getDepth();

    void markDirty();

    void requestLayout();

    void setModifier(NodeModifier modifier);
}
