// Stand-in for androidx.compose.ui LayoutNode (renamed alias of zg4); its statics name the node factory.
package unnamed;

/**
 * Its eight static names all hold the same LayoutNodeFactory.INSTANCE.
 */
public class NodeChain extends zg4 {
    public static final LayoutNodeFactory nodeFactory = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory R0 = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory ROOT_FACTORY = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory nodeConstructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory NODE_FACTORY = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory ROOT = LayoutNodeFactory.INSTANCE;
}
