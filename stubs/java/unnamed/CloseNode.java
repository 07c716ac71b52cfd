// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): the close command under another name.
package unnamed;

public class CloseNode extends Close {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
    }
}
