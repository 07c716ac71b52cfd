/*
 * Element for a focus-requester node. g creates a RequesterNode holding this element's requester,
 * and h moves an existing node from its current requester's registry to this element's requester.
 * Equality, hash code and toString depend only on the requester.
 */
package unnamed;

final class FocusRequesterElement extends NodeElementBase {
    public final FocusEnabled focusRequester;

    public FocusRequesterElement(FocusEnabled focusRequester) {
        this.focusRequester = focusRequester;
    }

    /**
     * Creates the node and sets its requester; it does not add the node to any registry.
     */
    @Override // unnamed.NodeElement
    public final ElementNode g() {
        RequesterNode requesterNode = new RequesterNode();
        requesterNode.requester = this.focusRequester;
        return requesterNode;
    }

    /**
     * Two elements are equal when Equality.areEqual holds for their requesters, which keeps equals
     * consistent with hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) other;
        if (!Equality.areEqual(this.focusRequester, focusRequesterElement.focusRequester)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }

    /**
     * Removes the node from the old registry before reassigning it, so the node is listed under
     * only the new requester; with the same requester it is removed and then added back.
     */
    @Override // unnamed.NodeElement
    public final void h(ElementNode elementNode) {
        RequesterNode requesterNode = (RequesterNode) elementNode;
        FocusEnabled focusEnabled = requesterNode.requester;
        focusEnabled.registry.remove(requesterNode);
        FocusEnabled focusEnabled2 = this.focusRequester;
        requesterNode.requester = focusEnabled2;
        focusEnabled2.registry.add(requesterNode);
    }
}
