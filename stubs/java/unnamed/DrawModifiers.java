// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): drawBehind, drawWithContent, drawWithCache.
package unnamed;

import androidx.compose.ui.Modifier;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static ModifierChain drawBehind(Modifier modifier, Object onDraw) {
        return modifier.then(new ValueElement("drawBehind", onDraw));
    }

    public static ModifierChain drawWith(Modifier modifier, Object onDraw) {
        return modifier.then(new ValueElement("drawWithContent", onDraw));
    }

    public static ModifierChain b(Modifier modifier, Object onDraw) {
        return drawWith(modifier, onDraw);
    }

    public static ModifierChain c(Modifier modifier, Object target, Object onBuildDrawCache) {
        return modifier.then(new ValueElement("drawWithCache", target, onBuildDrawCache));
    }
}
