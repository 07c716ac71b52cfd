/*
 * A node element that carries a layout id into a PassthroughNode. create builds a node holding the
 * id, and update overwrites the id on an existing node. Equality and hash follow the id alone, so
 * two elements with equal ids count as the same.
 */
package unnamed;

final class LayoutIdElement extends NodeElementBase {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final DelegatableNode create() {
        PassthroughNode node = new PassthroughNode();
        node.result = this.layoutId;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            // The id must be non-null, because equals and hashCode both call its methods.
            if ((obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId)) {
                z = true;
            }
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final void update(DelegatableNode node) {
        ((PassthroughNode) node).result = this.layoutId;
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
