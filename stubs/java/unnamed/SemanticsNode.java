// Stand-in for androidx.compose.ui SemanticsModifierNode (renamed): a modifier node that gives semantics properties.
package unnamed;

public interface SemanticsNode {
    void applySemantics(SemanticsReceiver receiver);

    default boolean clearsDescendantSemantics() {
        return false;
    }

    default boolean mergesDescendantSemantics() {
        return false;
    }
}
