/*
 * Modifier node that draws the layers of items an animator still holds, then draws its own content
 * on top. Attaching makes the animator point back at this node, and detaching resets the animator
 * and clears its focus state. While drawing, each item with a layer is shifted to its offset,
 * minus the layer's packed value, for exactly the span of its layer draw.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends DelegatableNode implements DrawModifier {
    /**
     * Equality and hashCode depend only on this animator, so two nodes sharing one animator
     * compare equal.
     */
    public DisappearingAnimator animator;

    @Override  // unnamed.DelegatableNode
    public final void onAttach() {
        this.animator.owner = this;
    }

    @Override  // unnamed.DelegatableNode
    public final void onDetach() {
        DisappearingAnimator disappearingAnimator = this.animator;
        disappearingAnimator.reset();
        disappearingAnimator.focusedItem = null;
        // Cleared together with focusedItem, so a node attached again starts without leftover
        // focus.
        disappearingAnimator.focusIndex = -1;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DisplayingDisappearingItemsNode && Intrinsics.areEqual(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
        }
        return true;
    }

    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override  // unnamed.DrawModifier
    public final void draw(DrawScopeBuilder drawScopeBuilder) {
        DrawContext drawContext = drawScopeBuilder.drawScope;
        ArrayList arrayList = this.animator.items;
        // Items whose layer is null are skipped, and items are drawn in list order, so later items
        // paint over earlier ones.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Player player = (Player) arrayList.get(i);
            Layer layer = player.layer;
            if (layer != null) {
                long offset = player.offset;
                long layerOffset = layer.packedSize;
                // Shift by the difference between the item offset and the layer offset (packed x/y)
                float dx = (float) (int) (offset >> 32) - (int) (layerOffset >> 32);
                // Both longs pack x in the high 32 bits and y in the low 32 bits. E.g. an offset
                // of (30, 50) and a packedSize of (10, 20) translate by (20, 30).
                float dy = (float) (int) (offset & 0xffffffffL) - (int) (0xffffffffL & layerOffset);
                ((Clock2) drawContext.transformHolder.transform).translate(dx, dy);
                try {
                    // The finally block undoes the translation even if drawing throws, so later
                    // items and the content are not left shifted.
                    StateFlowFactory.drawLayer(drawScopeBuilder, layer);
                } finally {
                    ((Clock2) drawContext.transformHolder.transform).translate(-dx, -dy);
                }
            }
        }
        // The content is drawn after all item layers, so it appears above the disappearing items.
        drawScopeBuilder.drawContent2();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
