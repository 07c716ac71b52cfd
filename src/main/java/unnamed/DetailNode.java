/*
 * Modifier node that mirrors the attachment state and draws through a recorded layer. It clears
 * stateHolder on detach, updates it on scroll only while the source's node is attached, and
 * records a layer after drawing its own content.
 */
package unnamed;

public final class DetailNode extends ModifierNodeBase implements MeasureModifier, ScrollModifier {

    public StateHolder stateHolder;

    @Override
    public final void onDetach() {
        this.stateHolder.update(null);
    }

    @Override
    public final void onScroll(CalendarSource calendarSource) {

        if (calendarSource.node().attached) {
            this.stateHolder.update(calendarSource);
        }
    }

    @Override
    public final void onMeasure(LayerDrawScope layerDrawScope) {
        // Draws the content first; the layer is recorded afterwards at the draw size, truncated
        // and packed into a long.
        layerDrawScope.drawContent();
        DrawStore drawStore = this.stateHolder.store;

        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(this, layerDrawScope, (byte) 22);
        long packedSize = PackedFloatUtils.truncateFloatPair(layerDrawScope.drawScope.size());
        drawStore.getClass();
        Scope2 scope2 = NodeUtils.requireNode(this).scope;
        // The draw lambda is wrapped together with the scope of this node's required node.
        layerDrawScope.record(packedSize, new DispatchLambda2(scope2, dispatchLambda2, (byte) 23), drawStore);

    }
}
