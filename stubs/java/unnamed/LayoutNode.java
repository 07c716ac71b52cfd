// Stand-in for androidx.compose.ui LayoutNode (renamed alias of zg4): the class every emitted node has.
package unnamed;

public class LayoutNode extends ActiveNode {
    public static final LayoutNodeFactory constructor = LayoutNodeFactory.INSTANCE;

    public LayoutNode() {
    }
}
