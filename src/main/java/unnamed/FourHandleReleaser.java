/*
 * Detaches four filter predicates in a fixed order, first through fourth, each from the section it
 * is currently attached to.
 */
package unnamed;

public final class FourHandleReleaser implements ReleasableHandle {
    public final FilterPredicate firstHandle;
    public final FilterPredicate secondHandle;
    public final FilterPredicate thirdHandle;
    public final FilterPredicate fourthHandle;

    public FourHandleReleaser(final FilterPredicate layoutNode, final FilterPredicate layoutNode2, final FilterPredicate layoutNode3, final FilterPredicate layoutNode4) {
        this.firstHandle = layoutNode;
        this.secondHandle = layoutNode2;
        this.thirdHandle = layoutNode3;
        this.fourthHandle = layoutNode4;
    }

    @Override
    public final void release() {
        // A handle is removed only if attached is non-null, so an already detached handle is left
        // alone. Reading attached from a null handle throws NullPointerException, so all four
        // constructor arguments must be non-null.
        FilterPredicate layoutNode = this.firstHandle;
        AttachmentSection section = layoutNode.attached;
        if (section != null) {
            layoutNode.remove(section);
        }

        layoutNode = this.secondHandle;
        section = layoutNode.attached;
        if (section != null) {
            layoutNode.remove(section);
        }

        layoutNode = this.thirdHandle;
        section = layoutNode.attached;
        if (section != null) {
            layoutNode.remove(section);
        }

        layoutNode = this.fourthHandle;
        section = layoutNode.attached;
        if (section != null) {
            layoutNode.remove(section);
        }

    }
}
