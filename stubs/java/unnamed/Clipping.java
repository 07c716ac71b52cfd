// Stand-in for androidx.compose.ui.draw ClipKt (renamed holder): Modifier.clip(shape), see ClipModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Clipping {
    private Clipping() {
    }

    public static ModifierChain clip(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier instanceof Modifier ? (Modifier) modifier : s85.a, shape);
    }
}
