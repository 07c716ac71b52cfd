// Stand-in for androidx.compose.foundation.text.selection Selection (renamed): a selection's start and end anchors
// and whether the handles crossed (start after end).
package unnamed;

import java.util.Objects;

public final class SelectionRange {
    /** An offset that is not set. */
    public static final int UNSET = -1;

    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public SelectionRange(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionRange)) {
            return false;
        }
        SelectionRange o = (SelectionRange) other;
        return Objects.equals(start, o.start) && Objects.equals(end, o.end) && handlesCrossed == o.handlesCrossed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end, handlesCrossed);
    }
}
