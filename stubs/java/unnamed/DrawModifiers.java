// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): drawBehind, drawWithContent, drawWithCache.
package unnamed;

import androidx.compose.ui.Modifier;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain drawBehind(Modifier modifier, Object onDraw) {
        return modifier.then(new ValueElement("drawBehind", onDraw));
    }
}
