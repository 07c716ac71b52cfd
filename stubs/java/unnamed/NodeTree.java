// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

public final class NodeTree {
    public static final LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;

    private NodeTree() {
    }
}
