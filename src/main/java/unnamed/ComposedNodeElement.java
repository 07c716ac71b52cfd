package unnamed;

final class ComposedNodeElement extends AbstractSavedState {
    public final boolean enabled;
    public final Callback2 source;
    public final BindingFactory shape;
    public final boolean clip;
    public final boolean antiAlias;
    public final RoleValue border;
    public final ActionCallback brush;

    public ComposedNodeElement(boolean z, Callback2 callback2, BindingFactory shapeKey, boolean z2, boolean z3, RoleValue roleValue, ActionCallback brushKey) {
        this.enabled = z;
        this.source = callback2;
        this.shape = shapeKey;
        this.clip = z2;
        this.antiAlias = z3;
        this.border = roleValue;
        this.brush = brushKey;
    }

    @Override
    public final Bundle create() {
        SelectableNode node = new SelectableNode(this.source, this.shape, this.clip, this.antiAlias, null, this.border, this.brush);
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(Bundle bundle) {
        SelectableNode node = (SelectableNode) bundle;
        if (node.enabled != this.enabled) {
            node.enabled = this.enabled;
            NodeUtils.invalidate(node);
        }
        node.updateNode(this.source, this.shape, this.clip, this.antiAlias, null, this.border, this.brush);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ComposedNodeElement.class != obj.getClass()) {
            return false;
        }
        ComposedNodeElement composedNodeElement = (ComposedNodeElement) obj;
        return this.enabled == composedNodeElement.enabled && Objects2.equal(this.source, composedNodeElement.source) && Objects2.equal(this.shape, composedNodeElement.shape) && this.clip == composedNodeElement.clip && this.antiAlias == composedNodeElement.antiAlias && Objects2.equal(this.border, composedNodeElement.border) && this.brush == composedNodeElement.brush;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        Callback2 callback2 = this.source;
        int i2 = 0;
        if (callback2 != null) {
            i = callback2.hashCode();
        } else {
            i = 0;
        }
        int i1 = (hashCode + i) * 31;
        BindingFactory shapeKey = this.shape;
        int d = HashUtil.hashWith(HashUtil.hashWith((i1 + (shapeKey != null ? shapeKey.hashCode() : 0)) * 31, 31, this.clip), 31, this.antiAlias);
        RoleValue roleValue = this.border;
        if (roleValue != null) {
            i2 = Integer.hashCode(roleValue.value);
        }
        return this.brush.hashCode() + ((d + i2) * 31);
    }
}
