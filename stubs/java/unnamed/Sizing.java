// Stand-in for androidx.compose.foundation.layout SizeKt (renamed holder): hands on to SizeModifiers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Sizing {
    private Sizing() {
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static ModifierChain fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxSize() */
    public static ModifierChain fill(Modifier modifier) {
        return SizeModifiers.fraction(modifier, 1.0F);
    }
}
