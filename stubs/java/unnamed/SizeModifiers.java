// Stand-in for androidx.compose.foundation.layout SizeKt (renamed; R8 forms too): fillMax*, size, width, height and
// their In/required forms. Sizes are dp; NaN is unspecified. A trailing int is the mask of arguments left to default.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    static final float U = Float.NaN;

    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillModifier.BOTH, 1.0f);
    public static final FillModifier fillMaxSize = FILL_MAX_SIZE;
    public static final FillModifier Fill = FILL_MAX_SIZE;
    public static final FillModifier FILL_MAX_HEIGHT = new FillModifier(FillModifier.VERTICAL, 1.0f);
    public static final FillModifier FULL_WIDTH = new FillModifier(FillModifier.HORIZONTAL, 1.0f);
    public static final FillModifier fillMaxWidthModifier = FULL_WIDTH;
    public static final FillModifier c = FULL_WIDTH;

    private SizeModifiers() {
    }

    static float or(float value, int mask, int bit, float dflt) {
        return (mask & (1 << bit)) != 0 ? dflt : value;
    }

    static ModifierChain fillWidth0(Modifier m, float fraction) {
        return m.then(fraction == 1.0f ? FULL_WIDTH : new FillModifier(FillModifier.HORIZONTAL, fraction));
    }

    static ModifierChain fillHeight0(Modifier m, float fraction) {
        return m.then(fraction == 1.0f ? FILL_MAX_HEIGHT : new FillModifier(FillModifier.VERTICAL, fraction));
    }

    static ModifierChain fillSize0(Modifier m, float fraction) {
        return m.then(fraction == 1.0f ? FILL_MAX_SIZE : new FillModifier(FillModifier.BOTH, fraction));
    }

    static ModifierChain sized(Modifier m, float minW, float minH, float maxW, float maxH, boolean enforce) {
        return m.then(new SizeElement(minW, minH, maxW, maxH, enforce));
    }

    // fillMaxWidth
    public static ModifierChain fillMaxWidth(Modifier m, float fraction) {
        return fillWidth0(m, fraction);
    }

    public static ModifierChain fillWidth(Modifier m, float fraction) {
        return fillWidth0(m, fraction);
    }

    public static ModifierChain c(Modifier m, float fraction) {
        return fillWidth0(m, fraction);
    }

    public static ModifierChain fillFraction(Modifier m, float fraction) {
        return fillWidth0(m, fraction);
    }

    // fillMaxHeight
    public static ModifierChain weighted(Modifier m, float fraction) {
        return fillHeight0(m, fraction);
    }

    // fillMaxSize
    public static ModifierChain fraction(Modifier m, float fraction) {
        return fillSize0(m, fraction);
    }

    // size
    public static ModifierChain size(Modifier m, float size) {
        return sized(m, size, size, size, size, true);
    }

    public static ModifierChain k(Modifier m, float size) {
        return size(m, size);
    }

    public static ModifierChain fixedSize(Modifier m, float size) {
        return size(m, size);
    }

    public static ModifierChain rounded(Modifier m, float size) {
        return size(m, size);
    }

    public static ModifierChain size(Modifier m, float width, float height) {
        return sized(m, width, height, width, height, true);
    }

    // width, height
    public static ModifierChain width(Modifier m, float width) {
        return sized(m, width, U, width, U, true);
    }

    public static ModifierChain height(Modifier m, float height) {
        return sized(m, U, height, U, height, true);
    }

    public static ModifierChain o(Modifier m, float height) {
        return height(m, height);
    }

    // heightIn, widthIn, sizeIn
    public static ModifierChain heightIn(Modifier m, float min, float max, int mask) {
        return sized(m, U, or(min, mask, 0, U), U, or(max, mask, 1, U), true);
    }

    // required sizes ignore the incoming constraints
    public static ModifierChain requiredSize(Modifier m, float size) {
        return sized(m, size, size, size, size, false);
    }

    /**
     * Unlike the library, where wrapContentSize() builds a WrapContentElement that centres content
     * and measures it without the incoming minimum constraints, this stub gives a SizeElement with
     * every bound unspecified and enforceIncoming false, carrying no alignment.
     */
    public static ModifierChain wrapContentSize(Modifier m) {
        return sized(m, U, U, U, U, false);
    }
}
