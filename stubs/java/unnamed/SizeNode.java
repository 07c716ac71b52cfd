// Stand-in for the androidx.compose.foundation.layout size and fill nodes: keep the element they were made from.
package unnamed;

public final class SizeNode extends u85 {
    public a95 element;

    public SizeNode(a95 element) {
        this.element = element;
    }

    /** An element whose node only keeps it: made with a SizeNode, updated by handing the node this element. */
    public abstract static class Element extends a95 {
        @Override
        public u85 create() {
            return new SizeNode(this);
        }

        @Override
        public void h(u85 node) {
            ((SizeNode) node).element = this;
        }
    }
}
