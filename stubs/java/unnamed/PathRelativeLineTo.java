// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (renamed): same command as RelativeLineTo.
package unnamed;

public class PathRelativeLineTo extends RelativeLineTo {
    public PathRelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
