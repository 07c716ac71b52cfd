/*
 * Holds two draw layers that initialize creates from the same context; it must run before describe
 * or drawLayers. Drawing renders first, then second, on one canvas, passing the flag through.
 */
package unnamed;

public final class DualLayerNode extends ModifierNodeBase {
    public DrawLayer first;
    public DrawLayer second;

    @Override
    public final void initialize(LayoutContext layoutContext) {
        this.first = new DrawLayer(layoutContext);
        this.second = new DrawLayer(layoutContext);
    }

    @Override
    public final String describe() {
        return this.first + " " + this.second;
    }

    @Override
    public final void drawLayers(Canvas2 canvas2, DrawScope2 drawScope, boolean z) {
        this.first.draw(canvas2, null, z);
        this.second.draw(canvas2, null, z);
    }
}
