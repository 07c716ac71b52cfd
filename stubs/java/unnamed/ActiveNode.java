// Stand-in for androidx.compose.ui LayoutNode (renamed alias of zg4); its statics name the node factory.
package unnamed;

public class ActiveNode extends NodeChain {
    public static final LayoutNodeFactory R0 = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory factory = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory nodeConstructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory NodeConstructor = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory root = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory ROOT = LayoutNodeFactory.INSTANCE;
}
