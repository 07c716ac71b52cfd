// Stand-in for androidx.compose.ui Alignment, Alignment.Horizontal and Alignment.Vertical: positions by bias
// (-1 start/top, 0 centre, 1 end/bottom). Sizes and offsets are packed as Compose packs IntSize/IntOffset.
package unnamed;

public interface AlignmentBias {
    float horizontalBias();

    float verticalBias();

    /** Alignment.Horizontal.align */
    default int align(int size, int space, Object layoutDirection) {
        float bias = layoutDirection != null && layoutDirection == LayoutDirection.Rtl ? -horizontalBias() : horizontalBias();
        return Math.round((space - size) / 2.0f * (1.0f + bias));
    }

    /** Alignment.Vertical.align */
    default int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1.0f + verticalBias()));
    }

    /** Alignment.align (2-D): size and space are packed IntSize values, the result an IntOffset. */
    default long align(long size, long space, Object layoutDirection) {
        int x = align((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = align((int) size, (int) space);
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
