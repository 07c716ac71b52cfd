// Stand-in for androidx.compose.foundation.layout PaddingKt (renamed alias): hands on to PaddingKt.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static ModifierChain padding(Modifier m, float all) {
        return PaddingKt.padding(m, all);
    }

    public static ModifierChain paddingAll(Modifier m, float all) {
        return PaddingKt.paddingAll(m, all);
    }

    public static ModifierChain padding(Modifier m, float horizontal, float vertical) {
        return PaddingKt.padding(m, horizontal, vertical);
    }

    public static ModifierChain j(Modifier m, float horizontal, float vertical) {
        return PaddingKt.j(m, horizontal, vertical);
    }

    public static ModifierChain paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(m, horizontal, vertical);
    }

    public static ModifierChain paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain paddingDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingDefaults(m, horizontal, vertical, mask);
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom) {
        return PaddingKt.padding(m, start, top, end, bottom);
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingEdges(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingWithMask(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingWithMask(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingValues(Modifier m, PaddingValues values) {
        return PaddingKt.paddingValues(m, values);
    }

    public static ModifierChain paddingValues(Modifier m, InsetsSpec values) {
        return paddingValues(m, (PaddingValues) values);
    }
}
