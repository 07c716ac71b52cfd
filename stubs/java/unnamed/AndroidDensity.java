// Stand-in for androidx.compose.ui.unit DensityImpl as the host provides it: the density and font scale of the
// context's display.
package unnamed;

import android.content.Context;

/**
 * Unlike Compose's Density(context), of keeps only the linear font scale and skips Android 14's
 * nonlinear font-scale converter for sp.
 */
public final class AndroidDensity implements Scope2 {
    public final float density;
    public final float fontScale;

    public AndroidDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static AndroidDensity of(Context context) {
        return new AndroidDensity(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidDensity && ((AndroidDensity) other).density == density
                && ((AndroidDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
