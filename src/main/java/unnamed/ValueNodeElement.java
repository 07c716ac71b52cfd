/*
 * Element that creates a ValueNode carrying one value and, on update, pushes a changed value into
 * the existing node. Two elements are equal when their values are equal, and the hash is the
 * value's hash.
 */
package unnamed;

final class ValueNodeElement extends NodeElementBase {
    public final Value value;

    public ValueNodeElement(Value value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return ComparisonUtil.areEqual(((ValueNodeElement) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final DelegatableNode createNode() {
        return new ValueNode(this.value);
    }

    @Override
    public final void updateNode(DelegatableNode node) {
        ValueNode valueNode = (ValueNode) node;
        // The node is notified only when the value differs, so updating it with an equal value
        // calls no onValueChanged.
        if (!ComparisonUtil.areEqual(this.value, valueNode.value)) {
            valueNode.value = value;
            valueNode.onValueChanged();
        }
    }
}
