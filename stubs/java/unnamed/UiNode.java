// Stand-in for androidx.compose.ui Modifier.Node (renamed alias); its statics name the layout-node factory.
package unnamed;

public abstract class UiNode extends TreeNode {
    public static final LayoutNodeFactory COMPANION = LayoutNodeFactory.INSTANCE;
    public static final LayoutNodeFactory FACTORY = LayoutNodeFactory.INSTANCE;
}
