// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

public final class NodeConstructors {
    public static final LayoutNodeFactory LAYOUT_NODE = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory Constructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory companion = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory layoutNode = LayoutNodeFactory.INSTANCE;

    private NodeConstructors() {
    }
}
