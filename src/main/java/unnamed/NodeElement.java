/*
 * Element that creates and updates a Screen node bound to a StateHolder. create makes a fresh
 * Screen with this holder as controller. update swaps in a different holder, calling
 * updateState(null) on the old one first, and always invalidates the node. equals and hashCode
 * both depend only on the holder.
 */
package unnamed;

final class NodeElement extends AbstractSavedState {
    public final StateHolder node;

    public NodeElement(StateHolder stateHolder) {
        super();
        this.node = stateHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        StateHolder stateHolder = this.node;
        StateHolder stateHolder2 = ((NodeElement) obj).node;
        // Equality is whatever ComparisonUtil.areEqual decides for the two holders.
        if (ComparisonUtil.areEqual(stateHolder, stateHolder2)) {
            return true;
        }
        return false;
    }

    @Override
    public final DelegatableNode create() {
        StateHolder stateHolder = this.node;
        Screen screen = new Screen();
        screen.controller = stateHolder;
        return screen;
    }

    @Override
    public final void update(DelegatableNode delegatableNode) {
        Screen screen = (Screen) delegatableNode;
        StateHolder stateHolder = screen.controller;
        StateHolder stateHolder2 = this.node;
        // The old controller gets updateState(null) before it is replaced; an equal holder is left
        // in place.
        if (!ComparisonUtil.areEqual(stateHolder, stateHolder2)) {
            screen.controller.updateState(null);
            screen.controller = stateHolder2;
        }
        // Runs whether or not the controller changed.
        NodeInvalidator.invalidate(screen);
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }
}
