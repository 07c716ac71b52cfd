// Stand-in for androidx.compose.ui Alignment, Alignment.Horizontal and Alignment.Vertical: positions by bias
// (-1 start/top, 0 centre, 1 end/bottom). Sizes and offsets are packed as Compose packs IntSize/IntOffset.
package unnamed;

public interface AlignmentBias {
    float horizontalBias();

    /** Alignment.Horizontal.align */
    default int align(int size, int space, Object layoutDirection) {
        float bias = layoutDirection != null && layoutDirection == LayoutDirection.Rtl ? -horizontalBias() : horizontalBias();
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }
}
