// Stand-in for androidx.compose.ui.semantics CoreSemanticsModifierNode: runs the semantics block on the receiver.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsBlockNode extends u85 implements SemanticsNode {
    public boolean mergeDescendants;
    public Object properties;

    public SemanticsBlockNode(boolean mergeDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
        this.h = NodeKinds.ANY | NodeKinds.SEMANTICS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void applySemantics(SemanticsReceiver receiver) {
        ((Function1<Object, Object>) properties).invoke(receiver);
    }

    @Override
    public boolean mergesDescendantSemantics() {
        return mergeDescendants;
    }
}
