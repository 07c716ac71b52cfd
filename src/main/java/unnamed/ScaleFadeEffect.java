/*
 * Applies one of three effects chosen by kind. Kind 0 shrinks and kind 1 enlarges an ActiveCamera
 * according to an animated value. The second constructor's kind 2, or any other kind, draws scaled
 * with a colour picked from the theme tokens.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleFadeEffect implements Callback3 {
    public final byte kind;
    public final Object source;
    public final float ratio;
    public final boolean reversed;

    public ScaleFadeEffect(final AnimatedFloat source, final float ratio, final boolean reversed, final byte kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.ratio = ratio;
        this.reversed = reversed;
    }
    public ScaleFadeEffect(final boolean reversed, final ThemeTokens source, final float ratio) {
        super();
        kind = 2;
        this.reversed = reversed;
        this.source = source;
        this.ratio = ratio;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                final AnimatedFloat fadeIn = (AnimatedFloat) source;
                final ActiveCamera fadeOutOver = (ActiveCamera) o;
                final float scale = fadeIn.value();
                // A positive value v gives 1/(v/ratio+1); with v = 1 and ratio = 2 the scale is
                // about 0.667. Zero or negative values leave the scale at 1.
                fadeOutOver.setScale(scale > 0.0f ? 1.0f / (scale / ratio + 1.0f) : 1.0f);
                // Origin x is 0 when reversed and 1 otherwise, anchored at the top edge.
                fadeOutOver.setTransformOrigin(Interpolation.point(reversed ? 0.0f : 1.0f, 0.0f));
                return Unit.INSTANCE;
            }
            case 1: {
                final AnimatedFloat fadeIn = (AnimatedFloat) source;
                final ActiveCamera actOver = (ActiveCamera) o;
                final float zoomIn = fadeIn.value();
                // Grows instead of shrinking: v = 1 and ratio = 2 give 1.5. The origin is
                // vertically centred.
                actOver.setScale(zoomIn > 0.0f ? zoomIn / ratio + 1.0f : 1.0f);
                actOver.setTransformOrigin(Interpolation.point(reversed ? 0.0f : 1.0f, 0.5f));
                return Unit.INSTANCE;
            }
            default: {
                final ThemeTokens fadeIn = (ThemeTokens) source;
                final DrawScope scale2 = (DrawScope) o;
                scale2.getClass();
                // Reversed draws with the theme's overlay colour, scaled by ratio.
                DrawScope.drawScaled(scale2, Color2.scaleFor(ratio, reversed ? fadeIn.overlayColor : Color2.DEFAULT_SIZE), 0L, 0L, 0.0f, 0, 126);
                return Unit.INSTANCE;
            }
        }
    }
}
