// Stand-in for androidx.compose.foundation.layout BoxScope: what a box's content is called on; fillParent
// (matchParentSize) makes a child as large as the box.
package unnamed;

import androidx.compose.ui.Modifier;

public interface BoxScope {
    BoxScope INSTANCE = LayoutScopeInstance.INSTANCE;

    default ModifierChain fillParent(Modifier modifier) {
        return modifier.then(new FillModifier(FillModifier.BOTH, 1.0f));
    }
}
