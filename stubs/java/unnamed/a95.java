// Stand-in for androidx.compose.ui ModifierNodeElement (R8 name): a modifier element that makes and updates a
// Modifier.Node. Subclasses override one of g()/create()/createElement() and one update form; the chain calls them all.
package unnamed;

public abstract class a95 implements ModifierChain {
    /** create */
    public u85 g() {
        return create();
    }

    public u85 create() {
        return createElement();
    }

    public NodeBase createElement() {
        throw new IllegalStateException("element makes no node: " + getClass().getName());
    }

    public void updateElement(NodeBase node) {
    }

    /** update */
    public void h(u85 node) {
    }

    public void update(u85 node) {
    }

    public void update(DelegatableNode node) {
    }

    public void update(NodeBase node) {
    }

    public void update(ElementNode node) {
    }

    /** Makes this element's node. */
    public u85 createNode() {
        return g();
    }

    /** Hands this element's values to node, through whichever update form the subclass overrides. */
    public void updateNode(u85 node) {
        h(node);
        update(node);
        if (node instanceof DelegatableNode) {
            update((DelegatableNode) node);
        }
        if (node instanceof NodeBase) {
            update((NodeBase) node);
            updateElement((NodeBase) node);
        }
        if (node instanceof ElementNode) {
            update((ElementNode) node);
        }
    }
}
