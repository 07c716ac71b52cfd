// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): clip.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    /**
     * The shape is kept only as the value of a ValueElement named clip.
     */
    public static ModifierChain clip(Modifier modifier, Object shape) {
        return modifier.then(new ValueElement("clip", shape));
    }

    public static ModifierChain b(Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }
}
