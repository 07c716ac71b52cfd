// Stand-in for androidx.compose.foundation.layout ColumnScopeInstance / RowScopeInstance / BoxScopeInstance (and the section scope): the one
// scope object the row, column and box content lambdas are called on.
package unnamed;

public final class LayoutScopeInstance implements ColumnScope, ContentColumnScope, CardScope, RowScope, BoxScope,
        ItemScope, xh4, ActionScope, SectionScope, bt1, ChatBackground {
    public static final LayoutScopeInstance INSTANCE = new LayoutScopeInstance();

    private LayoutScopeInstance() {
    }

    @Override
    public ModifierChain weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
