/*
 * Draw-modifier node that paints a blurred shadow of a shape behind its content. onAttach takes a
 * graphics layer from the node's layer host and onDetach releases it, so a shadow can only be
 * drawn between those calls. Each draw asks shadowProvider for the current Shadow. It sizes a
 * padded layer from the content size, the blur radius and the offset, records a ShadowDrawAction
 * into that layer, and draws the layer shifted back before the content. When the provider returns
 * null or no layer is held, only the content is drawn.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class BlurShadowModifier extends DelegatableNode implements DrawModifier {
    public GraphicsLayer layer;
    public Shape shape;
    public ActionCallback shadowProvider;
    public final PaintHolder paint;

    public BlurShadowModifier(Shape shape, ActionCallback shadowProvider) {
        this.shape = shape;
        this.shadowProvider = shadowProvider;
        this.paint = SpeechSuspendLambda.createPaint();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        GraphicsLayer newLayer = NodeUtils.layerHostOf(this).createLayer();
        newLayer.setCompositingStrategy(1);
        this.layer = newLayer;
    }

    @Override
    public final void onDetach() {
        LayerHost layerHost = NodeUtils.layerHostOf(this);
        GraphicsLayer currentLayer = this.layer;
        if (currentLayer != null) {
            layerHost.releaseLayer(currentLayer);
            // Clearing the field keeps draw from using a released layer after detach.
            this.layer = null;
        }
    }

    @Override
    public final void draw(LayerDrawScope scope) {
        DrawContext drawContext = scope.drawContext;
        Shadow shadow = (Shadow) this.shadowProvider.invoke();
        if (shadow == null) {
            scope.drawContent2();
            return;
        }

        long shadowOffset = shadow.offset;

        GraphicsLayer graphicsLayer = this.layer;
        if (graphicsLayer != null) {
            long size = drawContext.getSize();
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            float radius = 24.0f;
            float shadowRadiusDp = radius;
            float shadowRadiusPx = scope.toPx(shadowRadiusDp);
            // The offset packs x as float bits in the high 32 bits and y in the low 32 bits, and
            // each part is converted to pixels.
            float offsetX = scope.toPx(Float.intBitsToFloat((int) (shadowOffset >> 32)));
            float offsetY = scope.toPx(Float.intBitsToFloat((int) (shadowOffset & 4294967295L)));
            // The padding is four radii. At density 2 the 24 dp radius is 48 px, so the padding is
            // 192 px.
            float paddingPx = 4.0f * shadowRadiusPx;
            // Each dimension is size plus padding plus offset, rounded up to whole pixels and
            // packed again. A 100 x 50 size with padding 192 and offset (8, 8) gives 300 x 250.
            long paddedSize = ((long) ((int) (float) Math.ceil(Float.intBitsToFloat((int) (size >> 32)) + paddingPx + offsetX)) << 32) | (((long) ((int) (float) Math.ceil(Float.intBitsToFloat((int) (size & 4294967295L)) + paddingPx + offsetY))) & 0xFFFFFFFFL);
            Outline outline = ((ShapeProvider) shape.provider).createOutline(size, layoutDirection, scope);

            long color = shadow.color;
            PaintHolder paint = this.paint;
            paint.setColor(color);
            float radius2 = scope.toPx(radius);
            paint.getClass();
            // A radius of zero or less clears the mask filter, so the shadow is painted unblurred.
            paint.paint.setMaskFilter(radius2 > 0.0f ? new BlurMaskFilter(radius2, BlurMaskFilter.Blur.NORMAL) : null);
            graphicsLayer.setAlpha(1.0f);
            graphicsLayer.setBlendMode(3);
            ShadowDrawAction shadowDrawAction = new ShadowDrawAction(shadowRadiusPx, offsetX, offsetY, outline, this);

            scope.drawLayer(paddedSize, shadowDrawAction, graphicsLayer);

            // The layer is drawn shifted up and left by two radii, which is half of the
            // four-radius padding.
            float innerOffset = 2.0f * -shadowRadiusPx;
            Clock2 clock = (Clock2) drawContext.transform.canvas;
            clock.translate(innerOffset, innerOffset);
            // The finally block removes the shift even if drawing the layer throws, so the content
            // and later draws are not offset.
            try {
                StateFlowFactory.drawInto(scope, graphicsLayer);
            } finally {
                // Undo the translation applied above
                Clock2 clock2 = (Clock2) drawContext.transform.canvas;
                float negate = -innerOffset;
                clock2.translate(negate, negate);
            }
        }
        // Content is drawn after the shadow so that it sits on top. This line also runs when no
        // layer is held.
        scope.drawContent2();
    }
}
