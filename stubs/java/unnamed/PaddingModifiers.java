// Stand-in for androidx.compose.foundation.layout PaddingKt (renamed alias): PaddingKt's forms under this name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers extends PaddingKt {
    private PaddingModifiers() {
    }

    public static ModifierChain paddingValues(Modifier m, InsetsSpec values) {
        return paddingValues(m, (PaddingValues) values);
    }
}
