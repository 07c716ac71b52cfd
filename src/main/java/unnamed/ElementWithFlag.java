/*
 * Node element that creates and refreshes a ModalSheet node from a SheetSource and a boolean flag.
 * g builds a new node and h updates an existing one with the same two assignments, so both must
 * stay in step. equals and hashCode cover both fields.
 */
package unnamed;

final class ElementWithFlag extends NodeElementBase {
    public final SheetSource source;
    public final boolean enabled;
    public ElementWithFlag(final SheetSource source, final boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final DelegatableNode g() {
        final ModalSheet modalSheet = new ModalSheet();
        modalSheet.adapter = this.source;
        modalSheet.dismissed = this.enabled;
        return modalSheet;
    }

    @Override
    public final void h(DelegatableNode node) {
        // The node must be a ModalSheet, or the cast throws ClassCastException.
        final ModalSheet modalSheet = (ModalSheet)node;
        modalSheet.adapter = this.source;
        modalSheet.dismissed = this.enabled;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        ElementWithFlag elementWithFlag;
        elementWithFlag = (o instanceof ElementWithFlag ? (ElementWithFlag)o : null);
        // source is dereferenced directly, so both sides are expected to hold a non-null source.
        return elementWithFlag != null
                && this.source.equals(elementWithFlag.source)
                && this.enabled == elementWithFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // The flag hash is added to 31 times the source hash.
        return Boolean.hashCode(this.enabled) + this.source.hashCode() * 31;
    }
}
