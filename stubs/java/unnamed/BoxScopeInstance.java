// Stand-in for androidx.compose.foundation.layout BoxScopeInstance (renamed): the box scope, whose align(modifier,
// alignment) places a child.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxScopeInstance implements BoxScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public ModifierChain align(Modifier modifier, Object alignment) {
        return modifier.then(new ValueElement("align", alignment));
    }
}
