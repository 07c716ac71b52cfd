// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): the close command under another name.
package unnamed;

public class CloseCommand extends Close {
    public static final CloseCommand INSTANCE = new CloseCommand();

    private CloseCommand() {
    }
}
