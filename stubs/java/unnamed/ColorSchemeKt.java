// Stand-in for an R8-merged Compose holder (renamed): RectangleShape and Modifier.clip(shape).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ColorSchemeKt {
    public static final RectangleShape rectangle = RectangleShapes.RECTANGLE;

    private ColorSchemeKt() {
    }

    public static ModifierChain clip(Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
