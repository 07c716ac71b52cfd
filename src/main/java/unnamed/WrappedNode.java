/*
 * Scope wrapper around a Context2 node; getNode returns the stored node and clone delegates to
 * copy.
 */
package unnamed;

public final class WrappedNode extends AbstractScope implements Scoped {
    @Override
    public final Context2 getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public WrappedNode(Context2 node) {
        super(node);
    }
}
