// Stand-in for androidx.compose.ui.graphics.AndroidPath (renamed): a path backed by android.graphics.Path.
package unnamed;

public class VectorPath extends PathDataHolder {
    public VectorPath() {
    }
}
