// Stand-in for androidx.compose.ui.node DelegatableNodeKt (renamed; R8 forms): the layout node and owner of a
// modifier node, invalidation, and popping the traversal stacks.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** requireLayoutNode: the layout node whose modifier chain holds node (the node must be attached). */
    public static LayoutNode requireLayoutNode(Object node) {
        zg4 layoutNode = ((u85) node).c.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return (LayoutNode) layoutNode;
    }

    public static LayoutNode k(Object node) {
        return requireLayoutNode(node);
    }

    /** requireOwner: the owner (host view) of node's layout node. */
    public static d06 requireOwner(Object node) {
        d06 owner = requireLayoutNode(node).m0;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** invalidateDraw: the stand-in does not draw; the owner is told the tree changed. */
    public static void invalidate(Object node) {
        zg4 layoutNode = ((u85) node).c.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidate();
        }
    }

    public static void invalidateNode(Object node) {
        invalidate(node);
    }

    /** Removes and returns the last element of a traversal stack. */
    public static Object pop(ObjectArrayList3 stack) {
        return stack.removeAt(stack.size - 1);
    }

    public static Object f(ObjectArrayList3 stack) {
        return popOrNull(stack);
    }

    /** pop, or null for a missing or empty stack. */
    public static Object popOrNull(ObjectArrayList3 stack) {
        return stack == null || stack.size == 0 ? null : pop(stack);
    }
}
