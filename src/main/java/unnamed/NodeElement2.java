/*
 * An element that carries an identity and an enabled flag. create builds a ModifierState from the
 * two values, and update copies them onto an existing node.
 */
package unnamed;

import java.util.Objects;

public final class NodeElement2 extends NodeElementBase {
    public final Identity identity;
    public final boolean enabled;

    public NodeElement2(Identity identity, boolean enabled) {
        this.identity = identity;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElement2)) return false;
        NodeElement2 el = (NodeElement2) obj;
        // Objects.equals lets two null identities compare as equal.
        return Objects.equals(this.identity, el.identity) && this.enabled == el.enabled;
    }

    @Override
    public final int hashCode() {
        // The enabled flag's hash is added on top of the mixed identity hash, so elements that are
        // equal by equals also hash the same.
        int result = StringBuilders.mixBoolean(this.identity.hashCode() * 31, 31, false);
        return Boolean.hashCode(this.enabled) + result;
    }

    @Override
    public final ElementNode create() {
        ModifierState node = new ModifierState();
        node.identity = this.identity;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        // The cast requires a node of the kind that create returns.
        ModifierState n = (ModifierState) node;
        n.identity = this.identity;
        n.enabled = this.enabled;
    }
}
