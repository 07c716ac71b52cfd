// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): background.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ModifierChain background(Modifier modifier, long color, Object shape) {
        return modifier.then(new ValueElement("background", color, shape));
    }

    public static ModifierChain backgroundBrush(Modifier modifier, Object brush) {
        return modifier.then(new ValueElement("background", brush));
    }
}
