/*
 * Modifier element that builds and updates an OffsetNode carrying an offset callback, with
 * rtlAware always set to true. create builds a fresh node and update rewrites an existing one.
 * Equality and hashing depend only on the offset reference, so two elements holding the same
 * callback instance are interchangeable.
 */
package unnamed;

final class OffsetPxModifier extends NodeElementBase {
    public final Callback3 offset;

    public OffsetPxModifier(Callback3 offset2) {
        this.offset = offset2;
    }

    @Override
    public final ElementNode create() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.offset = offset;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void update(ElementNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        Callback3 currentOffset = offsetNode.offset;
        Callback3 offset2 = this.offset;
        // The node is invalidated only when the callback instance differs or rtlAware was cleared.
        // Both fields are written afterwards either way.
        if (currentOffset != offset2 || !offsetNode.rtlAware) {
            InvalidationResult result = NodeUtils.invalidate(offsetNode);
            result.markDirty(false);
        }
        offsetNode.offset = offset2;
        offsetNode.rtlAware = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetPxModifier otherModifier;
        if (other instanceof OffsetPxModifier) {
            otherModifier = (OffsetPxModifier) other;
        } else {
            otherModifier = null;
        }
        return otherModifier != null && offset == otherModifier.offset;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (offset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
