/*
 * Holds the outcome of measuring a layout node: its size, a parent data map and two callbacks,
 * where apply runs the invalidate callback against the owning node's coordinator.
 */
package unnamed;

import java.util.Map;

public final class RenderData implements LayoutResult {
    public final int width;
    public final int height;
    public final Map parentData;
    public final Callback3 placeNode;
    public final Callback3 invalidate;
    public final LayoutNode3 owner;

    @Override
    public final int getHeight() {
        return height;
    }
    @Override
    public final int getWidth() {
        return width;
    }
    @Override
    public final Map getExtras() {
        return parentData;
    }
    @Override
    public final void apply() {
        // The coordinator is read from owner at call time, so apply uses whatever coordinator the
        // node holds then.
        CoordinatorDelegate coordinator = owner.coordinator;
        invalidate.invoke(coordinator);
    }
    public RenderData(int width, int height, Map parentData, Callback3 placeNode, Callback3 invalidate, LayoutNode3 owner) {
        this.width = width;
        this.height = height;
        this.parentData = parentData;
        this.placeNode = placeNode;
        this.invalidate = invalidate;
        this.owner=owner;
    }
    @Override
    public final Callback3 getBackground() {
        return this.placeNode;
    }
}
