// Stand-in for androidx.compose.foundation BackgroundKt (renamed holder; R8 forms): Modifier.background(color, shape),
// handed on to BackgroundModifiers; without a shape the background is a rectangle.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    public static ModifierChain withColor(Modifier modifier, long color) {
        return BackgroundModifiers.background(modifier, color, null);
    }
}
