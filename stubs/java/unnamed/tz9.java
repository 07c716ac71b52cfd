// Stand-in for androidx.compose.foundation.layout PaddingKt (R8 name): the padding modifiers, handed on to
// PaddingModifiers. A trailing int is the mask of arguments left to their default (0 dp).
package unnamed;

import androidx.compose.ui.Modifier;

public final class tz9 {
    private tz9() {
    }

    public static ModifierChain i(Modifier m, float all) {
        return PaddingModifiers.padding(m, all);
    }

    public static ModifierChain j(Modifier m, float horizontal, float vertical) {
        return PaddingModifiers.padding(m, horizontal, vertical);
    }

    public static ModifierChain m(Modifier m, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding(m, start, top, end, bottom, mask);
    }
}
