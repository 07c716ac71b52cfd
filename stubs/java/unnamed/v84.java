// Stand-in for androidx.compose.ui.layout IntrinsicMeasureScope (R8 name): a density (getDensity/getFontScale)
// and its dp conversions (v0 = roundToPx).
package unnamed;

public interface v84 {
    float getDensity();

    float getFontScale();
}
