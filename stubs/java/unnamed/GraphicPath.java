// Stand-in for androidx.compose.ui.graphics.Path (renamed): the same path under another name.
package unnamed;

public class GraphicPath extends VectorPath {
    public GraphicPath() {
    }
}
