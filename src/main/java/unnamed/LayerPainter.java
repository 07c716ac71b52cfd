/*
 * Draws a layer onto a paint scope. It fills an optional background, then draws the content scaled
 * by the same factor on both axes, and restores the canvas state afterwards.
 */
package unnamed;

public final class LayerPainter implements Callback3 {
    public final long color;
    public final float scale;
    public final LayerContent content;

    public LayerPainter(final long color, final float scale, final LayerContent content) {
        this.color = color;
        this.scale = scale;
        this.content = content;
    }

    @Override
    public final Object draw(final Object object) {
        final float scale = this.scale;
        final LayerContent content = this.content;
        // The argument must be a PaintScope, or the cast throws ClassCastException.
        final PaintScope scope = (PaintScope) object;
        {
            final long color = this.color;
            // 16L means no background color is set
            if (color != 16L) {
                PaintScope.drawBackground(scope, color, 0L, 0L, 0.0f, 0, 126);
            }

            final SessionState sessionState = scope.getCanvasState();
            final long totalDuration = sessionState.getTotalDuration();
            final SessionCallback sessionCallback = sessionState.getSessionCallback();
            // begin is called before the scale is applied. The duration value read before begin is
            // handed to restore in finally, so restore runs even if the scale or content.draw
            // throws.
            sessionCallback.begin();

            try {
                ((CanvasTransform) sessionState.primary).scale(scale, scale, 0L);
                content.draw(scope);
            } finally {
                CanvasRestore.restore(sessionState, totalDuration);
            }

            return UnitValue.INSTANCE;
        }
    }
}
