// Stand-in for androidx.compose.foundation BackgroundKt (R8 name): Modifier.background(color, shape), see Backgrounds.
package unnamed;

import androidx.compose.ui.Modifier;

public final class r26 {
    private r26() {
    }

    public static ModifierChain b(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
