// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

/**
 * All eight constants hold the same LayoutNodeFactory.INSTANCE, and the private constructor allows
 * no instances.
 */
public final class NodeFactories {
    public static final LayoutNodeFactory LAYOUT = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory LAYOUT_NODE = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory R0 = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory factory = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory constructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory layoutNode = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory nodeConstructor = LayoutNodeFactory.INSTANCE;

    private NodeFactories() {
    }
}
