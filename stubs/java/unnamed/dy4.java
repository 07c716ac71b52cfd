// Stand-in for androidx.compose.ui.layout MeasureResult (R8 name): width, height, alignment lines and the block that
// places the children.
package unnamed;

import java.util.Map;

public interface dy4 {
    int getWidth();

    int getHeight();

    Map<?, ?> getAlignmentLines();

    /** The result MeasureScope.layout makes. */
    final class Result implements dy4 {
        public final int width;
        public final int height;
        public final Map<?, ?> alignmentLines;
        public final Object placementBlock;

        public Result(int width, int height, Map<?, ?> alignmentLines, Object placementBlock) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map<?, ?> getAlignmentLines() {
            return alignmentLines;
        }
    }
}
