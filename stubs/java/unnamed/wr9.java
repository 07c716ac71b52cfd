// Stand-in for androidx.compose.ui.draw ClipKt (R8 name): b = Modifier.clip(shape); hands on to ClipModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class wr9 {
    private wr9() {
    }

    public static ModifierChain b(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
