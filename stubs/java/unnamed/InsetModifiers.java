// Stand-in for androidx.compose.foundation.layout windowInsetsPadding (renamed holder): pads a modifier by the window's
// system bar insets; the stand-in host has no insets, so the modifier is returned as it is.
package unnamed;

import androidx.compose.ui.Modifier;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier withInsets(Modifier modifier) {
        return modifier;
    }
}
