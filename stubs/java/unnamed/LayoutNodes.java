// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

public final class LayoutNodes {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory nodeFactory = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory constructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;

    private LayoutNodes() {
    }
}
