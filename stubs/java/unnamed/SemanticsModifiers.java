// Stand-in for androidx.compose.ui.semantics SemanticsModifierKt (renamed): Modifier.semantics(mergeDescendants, block).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierChain semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
