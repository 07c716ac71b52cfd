// Stand-in for androidx.compose.ui ModifierNodeElement (R8 name): a modifier element that makes and updates a
// Modifier.Node. The decompiled elements override one creating form (g, create, createNode, toSnapshot or
// createElement) and one updating form (h, update, updateNode, updateElement or fromSnapshot); makeNode() and
// applyUpdate(node) call whichever the element overrides.
package unnamed;

public abstract class a95 implements ModifierChain {
    // ---- creating forms: each hands on to the next ----

    public u85 g() {
        return create();
    }

    public u85 create() {
        return createNode();
    }

    public u85 createNode() {
        return toSnapshot();
    }

    public DelegatableNode toSnapshot() {
        return createElement();
    }

    public NodeBase createElement() {
        throw new IllegalStateException("element makes no node: " + getClass().getName());
    }

    // ---- updating forms: no-ops unless overridden ----

    public void h(u85 node) {
    }

    public void h(DelegatableNode node) {
    }

    public void h(ElementNode node) {
    }

    public void update(u85 node) {
    }

    public void update(DelegatableNode node) {
    }

    public void update(NodeBase node) {
    }

    public void update(ElementNode node) {
    }

    public void updateNode(DelegatableNode node) {
    }

    public void updateNode(ElementNode node) {
    }

    public void updateElement(NodeBase node) {
    }

    public void fromSnapshot(DelegatableNode node) {
    }

    /** Makes this element's node. */
    public final u85 makeNode() {
        return g();
    }

    /** Hands this element's values to node, through whichever updating form the element overrides. */
    public final void applyUpdate(u85 node) {
        h(node);
        update(node);
        if (node instanceof DelegatableNode) {
            DelegatableNode d = (DelegatableNode) node;
            h(d);
            update(d);
            updateNode(d);
            fromSnapshot(d);
        }
        if (node instanceof NodeBase) {
            update((NodeBase) node);
            updateElement((NodeBase) node);
        }
        if (node instanceof ElementNode) {
            ElementNode e = (ElementNode) node;
            h(e);
            update(e);
            updateNode(e);
        }
    }
}
