// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup (renamed): a group of an image vector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorGroupNode {
    public final ArrayList children = new ArrayList();

    public VectorGroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData) {
    }
}
