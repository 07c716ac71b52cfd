// Stand-in for androidx.compose.foundation.layout PaddingKt (renamed; R8 forms too). Sizes are dp; a trailing int
// is the mask of arguments left to their default (0).
package unnamed;

import androidx.compose.ui.Modifier;

public class PaddingKt {
    PaddingKt() {
    }

    static float or(float value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? 0.0f : value;
    }

    static ModifierChain pad(Modifier m, float start, float top, float end, float bottom) {
        return m.then(new PaddingElement(start, top, end, bottom, true));
    }

    public static ModifierChain padding(Modifier m, float all) {
        return pad(m, all, all, all, all);
    }

    public static ModifierChain paddingAll(Modifier m, float all) {
        return pad(m, all, all, all, all);
    }

    public static ModifierChain padding(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierChain j(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierChain paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical);
    }

    public static ModifierChain paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return pad(m, or(horizontal, mask, 0), or(vertical, mask, 1), or(horizontal, mask, 0), or(vertical, mask, 1));
    }

    public static ModifierChain symmetricPadding(Modifier m, float horizontal, float vertical, int mask) {
        return pad(m, or(horizontal, mask, 0), or(vertical, mask, 1), or(horizontal, mask, 0), or(vertical, mask, 1));
    }

    public static ModifierChain paddingDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return pad(m, or(horizontal, mask, 0), or(vertical, mask, 1), or(horizontal, mask, 0), or(vertical, mask, 1));
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom) {
        return pad(m, start, top, end, bottom);
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, or(start, mask, 0), or(top, mask, 1), or(end, mask, 2), or(bottom, mask, 3));
    }

    public static ModifierChain paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, or(start, mask, 0), or(top, mask, 1), or(end, mask, 2), or(bottom, mask, 3));
    }

    public static ModifierChain paddingWithMask(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, or(start, mask, 0), or(top, mask, 1), or(end, mask, 2), or(bottom, mask, 3));
    }

    /**
     * The sides are read once into a PaddingElement; Compose's padding(PaddingValues) keeps the
     * values in its own element and resolves start and end against the layout direction when
     * measuring.
     */
    public static ModifierChain paddingValues(Modifier m, PaddingValues values) {
        return m.then(new PaddingElement(values.start, values.top, values.end, values.bottom, true));
    }
}
