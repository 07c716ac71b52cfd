/*
 * Converts between dp, px and sp from the implementer's getDensity and getFontScale, the only two
 * abstract methods; px and dp differ by the density factor, and sp and dp by the font scale or a
 * non-linear converter. Packed sizes hold width in the high 32 bits and height in the low 32 bits
 * as raw float bits, and the unspecified marker passes through each size conversion unchanged.
 */
package unnamed;

public interface DensityUnits {

    // 9205357640488583168L marks an unspecified size.
    default long dpSizeToSize(long j8) {
        if (j8 != 9205357640488583168L) {
            float width = dpToPx(DpSizeParts.width(j8));
            float height = dpToPx(DpSizeParts.height(j8));
            // Example: density 2 and a width of 3dp put 6.0f in the high half; masking the height
            // bits keeps sign extension from overwriting the width.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float spToPx(long j) {

        if (!TextUnitTypes.isSame(TextUnitBits.type(j), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(j));
    }

    default long sizeToDpSize(long j) {

        return j != 9205357640488583168L ? DpSizeFactory.of(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L)))) : 9205357640488583168L;
    }

    default int dpToRoundedPx(float f2) {

        float dpToPx = dpToPx(f2);

        // Positive and negative infinity both map to Integer.MAX_VALUE; otherwise Math.round
        // applies, so density 2.5 and 3dp give 7.5px, rounded to 8.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    // Large font scales use a non-linear converter when one is available.
    default long dpToSp(float f2) {

        float[] scales = FontScaleConverters.SCALES;
        // Below a font scale of 1.03 the conversion is a plain division, so 14dp at scale 1.0 is
        // 14sp; above it, a missing converter falls back to the same division.
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return TextUnits.pack(converter != null ? converter.toSp(f2) : f2 / getFontScale(), 4294967296L);
        }
        return TextUnits.pack(f2 / getFontScale(), 4294967296L);
    }

    float getDensity();

    float getFontScale();

    default float dpToPx(float f2) {
        return getDensity() * f2;
    }

    default float spToDp(long j) {
        if (!TextUnitTypes.isSame(TextUnitBits.type(j), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.SCALES;
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            if (converter == null) {
                float value = TextUnitBits.value(j);
                return getFontScale() * value;
            }
            return converter.toDp(TextUnitBits.value(j));
        }
        float value = TextUnitBits.value(j);
        return getFontScale() * value;
    }

    default long pxToSp(float f2) {
        return dpToSp(pxToDp(f2));
    }

    default float pxIntToDp(int i) {
        return i / getDensity();
    }

    default float pxToDp(float f2) {
        return f2 / getDensity();
    }
}
