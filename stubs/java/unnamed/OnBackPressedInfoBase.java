// Stand-in for an R8-merged class (renamed): Compose's Modifier.clip / Modifier.background statics, and the base of BackHandlerInfo and OnBackPressedInfo.
package unnamed;

import androidx.compose.ui.Modifier;

public class OnBackPressedInfoBase {

    /** Modifier.background(color, shape). */
    public static ModifierChain b(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
