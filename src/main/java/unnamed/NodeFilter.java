/*
 * Tree-node predicate chosen by the kind byte. Kind 0 ("empty") matches non-containers and
 * containers with no children, kind 1 ("root") matches nodes with no parent, and any other kind
 * matches nothing.
 */
package unnamed;

public final class NodeFilter implements NodePredicate {
    public final byte kind;

    public NodeFilter(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean matches(TreeNode treeNode) {
        switch (kind) {
            case 0:
                // A node that isn't a ContainerNode counts as empty.
                ContainerNode containerNode = treeNode instanceof ContainerNode ? (ContainerNode) treeNode : null;
                return containerNode == null || containerNode.children().size() == 0;
            case 1:
                return treeNode.parent == null;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                // Kinds other than 0 and 1 print as "target" even though matches returns false for
                // them.
                return "target";
        }
    }
}
