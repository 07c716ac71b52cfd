// Stand-in for androidx.compose.foundation.layout BoxScopeInstance (R8 name): a(modifier, alignment) places a child,
// handed on to BoxScopeInstance.
package unnamed;

import androidx.compose.ui.Modifier;

public final class gc0 implements BoxScope {
    public static final gc0 a = new gc0();

    private gc0() {
    }

    public ModifierChain a(Modifier modifier, Object alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
