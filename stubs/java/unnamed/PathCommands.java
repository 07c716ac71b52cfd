// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (renamed): same builder under another name.
package unnamed;

public class PathCommands extends PathBuilder {
    public PathCommands() {
    }

    public PathCommands(byte defaults) {
    }
}
