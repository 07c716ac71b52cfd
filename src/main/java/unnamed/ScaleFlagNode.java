package unnamed;

public final class ScaleFlagNode extends NodeElementBase {
    public final boolean enabled;
    public final float scale;

    public ScaleFlagNode(float scale, boolean enabled) {
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            ScaleFlagNode other;
            if (obj instanceof ScaleFlagNode) {
                other = (ScaleFlagNode) obj;
            } else {
                other = null;
            }

            if (other == null) {
                return false;
            } else {
                return this.scale == other.scale && this.enabled == other.enabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.scale) * 31;
        return Boolean.hashCode(this.enabled) + hash;
    }

    @Override
    public final NodeBase create() {
        ScaleFlagNodeImpl node = new ScaleFlagNodeImpl();
        node.scale = this.scale;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(NodeBase base) {
        ScaleFlagNodeImpl node = (ScaleFlagNodeImpl) base;
        node.scale = this.scale;
        node.enabled = this.enabled;
    }
}
