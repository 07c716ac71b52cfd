// Stand-in for androidx.compose.foundation.layout PaddingKt (renamed holder; R8 forms): PaddingKt's padding modifiers
// under the names the code calls. A trailing int is the mask of arguments left to their default (0 dp).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Paddings extends PaddingKt {
    private Paddings() {
    }

    public static ModifierChain symmetric(Modifier m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical);
    }

    public static ModifierChain symmetricWithDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain paddingVertical(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain padAxes(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static ModifierChain paddingFrom(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    public static ModifierChain padEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }
}
