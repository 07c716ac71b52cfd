/*
 * A draw node that caches what an onDraw build step produces and replays it on every draw until
 * something invalidates it. draw runs the build under read observation only while drawn is false,
 * requires the build to set cache.drawResult, and then invokes the stored block with the scope.
 * Changes to density, layout direction, measure result or observed reads, and detaching, all clear
 * the flag and the cached result and request a redraw.
 */
package unnamed;

public final class DrawCacheNode extends DelegatableNode implements Invalidating, LayoutAware, DrawingNode {
    public final DrawCache cache;
    public Callback3 onDraw;
    public boolean drawn;

    public DrawCacheNode(DrawCache cache, Callback3 onDraw) {
        this.cache = cache;
        this.onDraw = onDraw;
        // Links the cache back to this node. Callers such as the rounded path drawing read the
        // size through cache.owner.
        cache.owner = this;
    }

    public final void invalidateDrawCache() {
        // Clearing both the flag and the result forces the next draw to rebuild. invalidateDraw
        // then schedules that draw.
        this.drawn = false;
        this.cache.drawResult = null;
        NodeInvalidator.invalidateDraw(this);
    }

    @Override
    public final DensityUnits getDensity() {
        return NodeUtils.requireLayoutNode(this).density;
    }

    @Override
    public final void onObservedReadsChanged() {
        invalidateDrawCache();
    }

    @Override
    public final long getSize() {
        return PackedFloatUtils.toSize(NodeUtils.requireCoordinator(this, 4).size);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final void onDetach() {
        invalidateDrawCache();
    }

    @Override
    public final void onLayoutDirectionChange() {
        invalidateDrawCache();
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void draw(LayerDrawScope scope) {
        DrawResult result;
        DrawCache cache = this.cache;
        if (!this.drawn) {
            // Cleared first so that a build which never calls onDraw fails the null check below
            // instead of reusing a stale result.
            cache.drawResult = null;
            // Reads made during the build are observed, so a later change to any of them arrives
            // through onObservedReadsChanged and invalidates the cache.
            FocusEventDispatcher.observeReads(this, new SwitchTask3(this, cache, (byte) 19));
            result = cache.drawResult;
            if (result == null) {
                throw HashUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // On cached passes this reuses the stored result without running the build again.
        result = cache.drawResult;
        Callback3 drawOp = (Callback3) result.block;
        drawOp.invoke(scope);
    }

    @Override
    public final void onMeasureResultChanged() {
        invalidateDrawCache();
    }

    @Override
    public final void onDensityChange() {
        invalidateDrawCache();
    }
}
