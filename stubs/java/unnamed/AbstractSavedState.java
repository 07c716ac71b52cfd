// Stand-in for androidx.compose.ui ModifierNodeElement (renamed, node type DelegatableNode): the element chain of a95
// with the DelegatableNode forms (create/toSnapshot, update/h/updateNode/fromSnapshot) its subclasses override.
package unnamed;

public abstract class AbstractSavedState extends a95 {
    @Override
    public DelegatableNode create() {
        return toSnapshot();
    }

    public DelegatableNode toSnapshot() {
        throw new IllegalStateException("element makes no node: " + getClass().getName());
    }

    @Override
    public void update(DelegatableNode node) {
        h(node);
        updateNode(node);
        fromSnapshot(node);
    }

    public void h(DelegatableNode node) {
    }

    public void updateNode(DelegatableNode node) {
    }

    public void fromSnapshot(DelegatableNode node) {
    }
}
