// Stand-in for androidx.compose.ui.layout MeasureScope (renamed): a density and layout(width, height, lines, place).
package unnamed;

import java.util.Map;

public interface MeasureScope extends ey4, Density {
    default dy4 layout(int width, int height, Map<?, ?> alignmentLines, Object placementBlock) {
        return K(width, height, alignmentLines, placementBlock);
    }
}
