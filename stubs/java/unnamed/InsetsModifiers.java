// Stand-in for androidx.compose.foundation.layout WindowInsetsPaddingKt.windowInsetsPadding (renamed holder): pads by the insets.
package unnamed;

import androidx.compose.ui.Modifier;

public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static ModifierChain windowInsetsPadding(Modifier modifier, WindowInsetsSpec insets) {
        WindowInsets sides = (WindowInsets) insets;
        return PaddingModifiers.paddingValues(modifier, new PaddingValues(sides.left, sides.top, sides.right, sides.bottom));
    }
}
