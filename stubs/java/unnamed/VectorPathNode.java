// Stand-in for androidx.compose.ui.graphics.vector.VectorPath (renamed): one path of an image vector.
package unnamed;

import java.util.List;

public class VectorPathNode {
    public VectorPathNode(String name, List pathData, int pathFillType, Object fill, float fillAlpha, Object stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
    }
}
