package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Screen units: dp to px by density, sp through the font scale, and only sp converts to px. */
public class DensityUnitsTest {

    private static DensityUnits density(final float density, final float fontScale) {
        return new DensityUnits() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    @Test
    public void convertsDpAndSpToPixels() {
        DensityUnits units = density(2.5f, 1.0f);
        assertEquals(25, units.dpToRoundedPx(10f));
        assertEquals(Integer.MAX_VALUE, units.dpToRoundedPx(Float.POSITIVE_INFINITY));
        assertEquals(35f, units.spToPx(TextUnits.sp(14)), 0f);
        long sp = units.dpToSp(14f);
        assertEquals(TextUnits.sp(14), sp);
        assertEquals(14f, units.spToDp(sp), 0f);
    }

    @Test
    public void rejectsNonSpUnits() {
        DensityUnits units = density(2f, 1f);
        assertThrows(IllegalStateException.class, () -> units.spToPx(Units.em(1.5)));
    }
}
