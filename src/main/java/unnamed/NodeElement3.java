/*
 * Modifier element that creates a CallbackNode holding its SuspendFunction2 target and, on update,
 * gives an existing node the new target.
 */
package unnamed;

final class NodeElement3 extends NodeElementBase {
    public final SuspendFunction2 target;

    public NodeElement3(SuspendFunction2 suspendFunction2) {
        this.target = suspendFunction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        NodeElement3 nodeElement3 = obj instanceof NodeElement3 ? (NodeElement3) obj : null;
        // Two elements are equal only when they hold the very same target instance, which keeps
        // them consistent with hashCode.
        return nodeElement3 != null && this.target == nodeElement3.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final NodeBase create() {
        return new CallbackNode(this.target);
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ((CallbackNode) nodeBase).callback = this.target;
    }
}
