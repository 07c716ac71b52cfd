// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (renamed): the close command under another name.
package unnamed;

public class PathNodeClose extends Close {
    public static final PathNodeClose CLOSE = new PathNodeClose();

    private PathNodeClose() {
    }
}
