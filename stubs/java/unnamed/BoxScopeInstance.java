// Stand-in for androidx.compose.foundation.layout BoxScopeInstance (renamed): the box scope, whose align(modifier,
// alignment) places a child; the one scope object is LayoutScopeInstance.
package unnamed;

import androidx.compose.ui.Modifier;

public interface BoxScopeInstance extends BoxScope {
    BoxScopeInstance INSTANCE = LayoutScopeInstance.INSTANCE;

    default ModifierChain align(Modifier modifier, Object alignment) {
        return modifier.then(new ValueElement("align", alignment));
    }
}
