// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (renamed): Modifier.semantics(mergeDescendants, block).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Semantics {
    private Semantics() {
    }

    public static ModifierChain apply(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
