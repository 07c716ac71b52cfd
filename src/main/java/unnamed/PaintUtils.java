/*
 * Static drawing helpers: one fills a four-entry array with half of the minDimension of a layer's
 * size, the other sets a TextPaint's alpha from a float opacity.
 */
package unnamed;

import android.text.TextPaint;

public abstract class PaintUtils {
    public static CachedVector cachedVector;

    public static final float[] halfSizeArray(LayerDrawScope layerDrawScope, LayoutDir layoutDirection) {
        float half = DensityUtils.minDimension(layerDrawScope.drawContext.getSize()) / 2.0f;
        float[] fArr = new float[4];
        for (int i = 0; i < 4; i++) {
            fArr[i] = half;
        }
        return fArr;
    }

    /**
     * NaN leaves the paint untouched; other values are clamped to 0..1 and scaled to 0..255, so
     * 0.5 gives round(127.5) = 128 and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        textPaint.setAlpha(Math.round(f * 255.0f));
    }
}
