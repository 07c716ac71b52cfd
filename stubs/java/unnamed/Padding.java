// Stand-in for androidx.compose.foundation.layout PaddingKt.padding(start, top, end, bottom) with defaults (renamed
// holder), see Paddings.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Padding {
    private Padding() {
    }

    public static ModifierChain pad(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier instanceof Modifier ? (Modifier) modifier : s85.a, start, top, end, bottom,
                mask);
    }
}
