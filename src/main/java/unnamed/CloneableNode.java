/*
 * getDelegate returns the inherited field c, clone returns copy(), and the Context2 argument goes
 * straight to AbstractScope.
 */
package unnamed;

public final class CloneableNode extends AbstractScope implements Scoped {
    @Override
    public final Context2 getDelegate() {
        return this.c;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableNode(Context2 context2) {
        super(context2);
    }
}
