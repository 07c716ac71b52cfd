/*
 * Draw scope that forwards drawing and unit conversions to one owned CanvasDrawer while tracking
 * which DrawingNode is drawing. drawWithNode installs a node plus its coordinator's density,
 * layout direction, size and a canvas into the shared draw context, runs the node's draw, then
 * puts every saved value back. During that call drawContent lets the node draw what lies beneath
 * it: the next drawing modifier node in the chain, or the coordinator's own content when none
 * remains. recordLayer hands the current node to a layer recording so it can be drawn later.
 */
package unnamed;

public final class LayerDrawScope implements ContentDrawingScope {
    /**
     * Null outside drawWithNode; drawContent throws when it is null, and drawWithNode saves and
     * restores the previous value so nested calls unwind correctly.
     */
    public DrawingNode drawNode;
    public final CanvasDrawer drawScope;

    public LayerDrawScope() {
        CanvasDrawer canvasDrawer = new CanvasDrawer();
        this.drawScope = canvasDrawer;
    }

    @Override
    public final long dpSizeToSize(long value) {
        return this.drawScope.dpSizeToSize(value);
    }

    @Override
    public final void drawLine(float cornerRadius, int cap, long color, long gradient, long brush) {
        this.drawScope.drawLine(cornerRadius, cap, color, gradient, brush);
    }

    @Override
    public final float spToPx(long value) {
        return this.drawScope.spToPx(value);
    }

    @Override
    public final void drawImage(BitmapImage image, ColorFilterSpec p1) {
        this.drawScope.drawImage(image, p1);
    }

    @Override
    public final void drawArc(long p0, float startX, float startY, long cornerRadii, long align, DrawStyleSpec cap) {
        this.drawScope.drawArc(p0, startX, startY, cornerRadii, align, cap);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.drawScope.dpToSp(dp);
    }

    @Override
    public final float pxIntToDp(int value) {
        return this.drawScope.pxIntToDp(value);
    }

    @Override
    public final float pxToDp(float px) {
        // Computed here from density rather than forwarded; with density 2, 10 px gives 5 dp.
        // dpToPx below is the inverse, 5 dp giving 10 px.
        return px / this.drawScope.getDensity();
    }

    @Override
    public final void drawRect(BrushSpec brush, long topLeft, long size, float alpha, DrawStyleSpec style, int blendMode) {
        this.drawScope.drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final float getDensity() {
        return this.drawScope.getDensity();
    }

    public final void drawContent() {
        CanvasDrawer drawScope = this.drawScope;
        DrawContextState sessionState = drawScope.drawContext;
        DrawCanvas sessionCallback = drawScope.drawContext.getSessionCallback();
        DrawingNode drawNode = this.drawNode;
        if (drawNode == null) {
            throw HashUtils.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode current = (ModifierNode) drawNode;
        // The search starts at the child of current.node and follows child links.
        ModifierNode node = current.node.child;
        // Look for the next child that draws, stopping at a layout node
        found: {
            // An aggregateChildMask lacking bit 4 means no node further down has that bit, so the
            // walk is skipped.
            if (node != null && (node.aggregateChildMask & 4) != 0) {
                for (; node != null; node = node.child) {
                    int kindSet = node.kindSet;
                    // This test runs before the bit 4 test, so a node with both bits still ends
                    // the search without being drawn.
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached when the mask check fails, the walk runs off the end, or it stops on bit 2;
            // in all three cases nothing in the chain is drawn here.
            node = null;
        }
        if (node != null) {
            ObjectArrayList stack = null;
            while (node != null) {
                // A DrawingNode is drawn through its owner's shared draw scope, sized from its
                // coordinator's measured size and given the current canvas and the layer from
                // sessionState.secondary.
                if (node instanceof DrawingNode) {
                    DrawingNode nodeToDraw = (DrawingNode) node;
                    GraphicsLayerHandle state2 = (GraphicsLayerHandle) sessionState.secondary;
                    Coordinator coordinator = NodeUtils.requireCoordinator(nodeToDraw, 4);
                    long interval = PackedFloatUtils.rawFloatPairBits(coordinator.measuredSize);
                    NodeChain owner = coordinator.owner;
                    ((AndroidOwner) OwnerLookup.requireOwner(owner)).getSharedDrawScope().drawWithNode(sessionCallback, interval, coordinator, nodeToDraw, state2);
                } else if ((node.kindSet & 4) != 0 && node instanceof DelegatingModifierNode) {
                    // Delegates carrying bit 4 are collected. The first becomes node; once a
                    // second appears, both the pending node and each further match are pushed on a
                    // lazily made stack. Example: delegates A(4), B(0), C(4) leave A and C on the
                    // stack, node null and n equal to 2.
                    ModifierNode delegate = ((DelegatingModifierNode) node).delegate;
                    int n = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            if (++n == 1) {
                                node = delegate;
                            } else {
                                if (stack == null) {
                                    stack = new ObjectArrayList(new ModifierNode[16]);
                                }
                                if (node != null) {
                                    stack.add(node);
                                    node = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    // With exactly one match the loop goes straight on with that delegate;
                    // otherwise, including zero matches, it falls through to the pop.
                    if (n == 1) {
                        continue;
                    }
                }
                // The while condition ends the walk when this leaves node null.
                node = NodeUtils.pop(stack);
            }
            return;
        }
        // No drawing child was found, so the coordinator's content is drawn; when this node is the
        // coordinator's tail, the wrapped coordinator is drawn instead.
        Coordinator coordinator = NodeUtils.requireCoordinator(drawNode, 4);
        if (coordinator.getTail() == current.node) {
            coordinator = coordinator.wrapped;
        }

        coordinator.performDraw(sessionCallback, (GraphicsLayerHandle) sessionState.secondary);
    }

    public final void drawWithNode(DrawCanvas canvas, long parentSize, Coordinator coordinator, DrawingNode node, GraphicsLayerHandle state) {
        DrawingNode drawNode = this.drawNode;
        this.drawNode = node;
        DirectionMode layoutDirection = coordinator.owner.layoutDirection;
        CanvasDrawer drawScope = this.drawScope;
        DrawContextState sessionState = drawScope.drawContext;
        // Current context values are captured so the finally block can restore them after the node
        // draws.
        DensityUnits streamInfo = sessionState.getStreamInfo();
        DirectionMode formatInfo = sessionState.getFormatInfo();
        DrawCanvas session = sessionState.getSessionCallback();
        long totalDuration = sessionState.getTotalDuration();
        GraphicsLayerHandle secondary = (GraphicsLayerHandle) sessionState.secondary;
        sessionState.setDensity(coordinator);
        sessionState.setLayoutDirection(layoutDirection);
        sessionState.setCanvas(canvas);
        sessionState.setSize(parentSize);
        sessionState.secondary = state;
        // save is paired with restore in the finally block, so the canvas is restored even when
        // node.draw throws.
        canvas.save();
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            sessionState.setDensity(streamInfo);
            sessionState.setLayoutDirection(formatInfo);
            sessionState.setCanvas(session);
            sessionState.setSize(totalDuration);
            sessionState.secondary = secondary;
        }
        // Restoring the previous node after the finally block lets a nested drawWithNode hand
        // control back to the outer node.
        this.drawNode = drawNode;
    }

    @Override
    public final float getFontScale() {
        return this.drawScope.getFontScale();
    }

    @Override
    public final long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public final void drawPath(PathData image, BrushSpec dstOffset, float p2, DrawStyleSpec p3, int p4) {
        this.drawScope.drawPath(image, dstOffset, p2, p3, p4);
    }

    @Override
    public final void drawRoundRect(BrushSpec firstEnd, long offset, long alpha, long secondEnd, float color, DrawStyleSpec cap) {
        this.drawScope.drawRoundRect(firstEnd, offset, alpha, secondEnd, color, cap);
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        // Reads layout direction from drawParams directly rather than through the draw context.
        return this.drawScope.drawParams.layoutDirection;
    }

    @Override
    public final void drawStyledLine(float radius, int cap, long brush, long style, long pathEffect) {
        this.drawScope.drawStyledLine(radius, cap, brush, style, pathEffect);
    }

    @Override
    public final void drawPathColor(PathData image, long srcOffset, float p2, DrawStyleSpec p3, int p4) {
        this.drawScope.drawPathColor(image, srcOffset, p2, p3, p4);
    }

    @Override
    public final void drawRoundRectColor(long p0, long p1, long p2, long p3, DrawStyleSpec p4, float p5) {
        this.drawScope.drawRoundRectColor(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final void drawCircle(long radius, float cornerY, long blendMode, float alpha, DrawStyleSpec clipPath) {
        this.drawScope.drawCircle(radius, cornerY, blendMode, alpha, clipPath);
    }

    @Override
    public final float dpToPx(float dp) {
        return this.drawScope.getDensity() * dp;
    }

    @Override
    public final DrawContextState getDrawContext() {
        return this.drawScope.drawContext;
    }

    @Override
    public final long pxToSp(float dp) {
        return this.drawScope.pxToSp(dp);
    }

    @Override
    public final long sizeToDpSize(long packed) {
        return this.drawScope.sizeToDpSize(packed);
    }

    @Override
    public final void recordLayer(long radius, Callback3 block, GraphicsLayerHandle density) {
        // The node is read now and passed into LayerDrawBlock with this scope and block, so the
        // recording keeps this node even if this.drawNode changes before it runs.
        DrawingNode drawNode = this.drawNode;
        density.record(this, this.getLayoutDirection(), radius, new LayerDrawBlock(this, drawNode, block, (byte) 28));
    }

    @Override
    public final int roundDpToPx(float px) {
        return this.drawScope.roundDpToPx(px);
    }

    @Override
    public final void drawRectColor(long p0, long p1, long p2, float p3) {
        this.drawScope.drawRectColor(p0, p1, p2, p3);
    }

    @Override
    public final float spToDp(long sp) {
        return this.drawScope.spToDp(sp);
    }

    @Override
    public final void drawImageRect(BitmapImage p0, long p1, long p2, long p3, float p4, ColorFilterSpec p5, int p6) {
        this.drawScope.drawImageRect(p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public final long getCenter() {
        return this.drawScope.getCenter();
    }
}
