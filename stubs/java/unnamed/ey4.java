// Stand-in for androidx.compose.ui.layout MeasureScope (R8 name): K = layout(width, height, alignmentLines, placement).
package unnamed;

import java.util.Map;

public interface ey4 extends v84 {
    default dy4 K(int width, int height, Map<?, ?> alignmentLines, Object placementBlock) {
        if ((width & 0xff000000) != 0 || (height & 0xff000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range");
        }
        return new dy4.Result(width, height, alignmentLines, placementBlock);
    }
}
