/*
 * a95 subclass that creates a CallbackNode holding its Callback3, and on update points an existing
 * node at that callback. equals compares callbacks by reference and hashCode uses the callback's
 * own hash.
 */
package unnamed;

final class StateSaver extends a95 {
    public final Callback3 state;

    public StateSaver(Callback3 c) {
        state = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StateSaver) {
            return this.state == ((StateSaver) obj).state;
        }
        return false;
    }

    @Override
    public final u85 create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.state;
        return node;
    }

    @Override
    public final void update(u85 node) {
        ((CallbackNode) node).callback = this.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
