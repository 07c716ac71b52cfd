// Stand-in for androidx.compose.ui.graphics.LinearGradient (renamed): colours along a line between two packed offsets.
package unnamed;

import java.util.List;

public class LinearGradient extends Brush {
    public LinearGradient(List colors, List stops, long start, long end) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }
}
