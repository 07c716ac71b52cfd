// Stand-in for androidx.compose.foundation.layout PaddingKt (renamed holder; R8 forms): the padding modifiers, handed
// on to PaddingModifiers. A trailing int is the mask of arguments left to their default (0 dp).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Paddings {
    private Paddings() {
    }

    public static ModifierChain paddingAll(Modifier m, float all) {
        return PaddingModifiers.padding(m, all);
    }

    public static ModifierChain paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return PaddingModifiers.padding(m, horizontal, vertical);
    }

    public static ModifierChain symmetric(Modifier m, float horizontal, float vertical) {
        return PaddingModifiers.padding(m, horizontal, vertical);
    }

    public static ModifierChain symmetricWithDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain paddingVertical(Modifier m, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain padAxes(Modifier m, float horizontal, float vertical, int mask) {
        return PaddingModifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(m, start, top, end, bottom);
    }

    public static ModifierChain padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain paddingFrom(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain padEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(m, start, top, end, bottom, mask);
    }
}
