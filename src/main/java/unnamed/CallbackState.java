/*
 * Describes an element that carries one Callback3. create builds a CallbackNode holding that
 * callback, and update pushes the callback into a node that already exists. Equality depends only
 * on which callback object is held.
 */
package unnamed;

final class CallbackState extends NodeElementBase {
    public final Callback3 callback;

    public CallbackState(Callback3 onDrawWithContentCallback) {
        this.callback = onDrawWithContentCallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof CallbackState)) {
                return false;
            } else {
                Callback3 other = ((CallbackState)obj).callback;
                // This is a reference comparison, so two states that wrap distinct but equal
                // callbacks compare unequal, and update runs on the node.
                return this.callback == other;
            }
        }
    }

    @Override
    public ElementNode create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.callback;
        return node;
    }

    /**
     * The node must be one that create produced, because any other ElementNode type fails the
     * cast.
     */
    @Override
    public void update(ElementNode node) {
        ((CallbackNode) node).callback = this.callback;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
