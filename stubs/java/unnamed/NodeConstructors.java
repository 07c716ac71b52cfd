// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

public final class NodeConstructors {
    public static final LayoutNodeFactory LAYOUT_NODE = LayoutNodeFactory.INSTANCE;

    private NodeConstructors() {
    }
}
