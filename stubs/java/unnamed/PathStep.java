// Stand-in for androidx.compose.ui.graphics.vector.PathNode (renamed): the same base under another name.
package unnamed;

public abstract class PathStep extends PathNodeBase {
    protected PathStep(boolean isCurve, boolean isQuad) {
        super(isCurve, isQuad);
    }
}
