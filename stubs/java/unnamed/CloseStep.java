// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): the close command under another name.
package unnamed;

public class CloseStep extends Close {
    public static final CloseStep c = new CloseStep();

    private CloseStep() {
    }
}
