// Stand-in for androidx.compose.ui Modifier.clip factories (renamed): they hand on to ClipModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public class Wrapper {
    public static ModifierChain clip(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    public static ModifierChain withShape(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
