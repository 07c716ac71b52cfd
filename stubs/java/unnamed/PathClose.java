// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): the close command under another name.
package unnamed;

public class PathClose extends Close {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }
}
