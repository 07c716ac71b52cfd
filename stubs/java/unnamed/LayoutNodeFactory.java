// Stand-in for androidx.compose.ui ComposeUiNode.Constructor / LayoutNode.Constructor: makes a new layout node.
package unnamed;

public final class LayoutNodeFactory extends nt3 implements Layout2, LocalContext, Node2, NodeFactory, NodeConstructor {
    public static final LayoutNodeFactory INSTANCE = new LayoutNodeFactory();

    private LayoutNodeFactory() {
        super((byte) -1);
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
