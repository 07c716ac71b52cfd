// Stand-in for androidx.compose.ui.layout IntrinsicMeasureScope (R8 name): a density (getDensity/getFontScale)
// and its dp conversions (v0 = roundToPx).
package unnamed;

public interface v84 {
    float getDensity();

    float getFontScale();

    /** roundToPx: dp to whole pixels (infinite stays Integer.MAX_VALUE) */
    default int v0(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
