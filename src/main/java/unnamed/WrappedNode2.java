/*
 * Wraps a Context2 via AbstractScope: getContext returns the inherited context field, and clone
 * delegates to copyNode().
 */
package unnamed;

public final class WrappedNode2 extends AbstractScope implements Scoped {
    @Override
    public final Context2 getContext() {
        return this.context;
    }

    @Override
    public final Object clone() {
        return copyNode();
    }

    public WrappedNode2(Context2 context2) {
        super(context2);
    }
}
