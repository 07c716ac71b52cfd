/*
 * Helpers that add a shadow element to a modifier chain and derive a platform Typeface with
 * synthetic bold or italic.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class ModifierUtils {
    /**
     * Returns the chain unchanged when the elevation is zero or less and the flag is false, so no
     * ShadowElement is added in that case.
     */
    public static final Config2 shadow(Config2 config2, float f, Placeable2 placeable2, boolean z, long j, long j2) {
        if (DpValue.compareFloats(f, 0.0f) <= 0 && !z) {
            return config2;
        }
        return config2.then(new ShadowElement(f, placeable2, z, j, j2));
    }

    public static Config2 defaultShadow(Config2 config2, Placeable2 placeable2) {
        long color;
        // The elevation is 3, so the flag is always true, and the one default color is passed for
        // both color arguments.
        return shadow(config2, 3.0f, placeable2, DpValue.compareFloats(3.0f, 0.0f) > 0, color = ShadowDefaults.color, color);
    }

    /**
     * Values that are not Typeface pass through. Bit 1 of i asks for bold only when the requested
     * weight reaches the bold threshold and the candidate's weight is below it. Bit 2 asks for
     * style when i2 is non-zero, and i2 == 1 selects italic.
     */
    public static final Object createTypeface(int i, Object typeface, FontCandidate fontCandidate, FontWeight fontWeight, int i2) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean z = false;
        boolean z2 = false;
        if ((i & 1) != 0 && !fontCandidate.weight.equals(fontWeight)) {
            FontWeight threshold = FontWeight.boldThreshold;
            z2 = fontWeight.compareWith(threshold) >= 0 && ComparisonUtil.compare(fontCandidate.weight.value, threshold.value) < 0;
        }
        boolean z3 = false;
        if ((i & 2) != 0) {
            fontCandidate.getClass();
            z3 = i2 != 0;
        }
        if (!z3 && !z2) {
            return typeface;
        }
        // Synthesised bold uses the requested weight, and otherwise the candidate's own weight is
        // kept.
        int a = z2 ? fontWeight.value : fontCandidate.weight.value;
        if (z3) {
            if (i2 == 1) {
                z = true;
            }
        } else {
            fontCandidate.getClass();
        }
        return Typeface.create((Typeface) typeface, a, z);
    }
}
