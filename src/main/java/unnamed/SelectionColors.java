/*
 * Pairs two long color values, a handle color and a background color, with equality checked
 * through LongValue.a on each and a hash built from both.
 */
package unnamed;

public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    /**
     * The first argument is the handle color and the second the background color, the reverse of
     * the order in which the fields are declared.
     */
    public SelectionColors(long j, long j2) {
        this.handleColor = j;
        this.backgroundColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionColors) {
                SelectionColors selectionColors = (SelectionColors) obj;
                if (LongValue.a(this.handleColor, selectionColors.handleColor) && LongValue.a(this.backgroundColor, selectionColors.backgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        int hashCode2;
        // The hash is 31 times the handle color's hash plus the background's, so swapping the two
        // colors usually changes it.
        hashCode = Long.hashCode(this.handleColor);
        int i = hashCode * 31;
        hashCode2 = Long.hashCode(this.backgroundColor);
        return i + hashCode2;
    }

    public final String toString() {
        return HashUtils.m("SelectionColors(selectionHandleColor=", Color2.h(this.handleColor), ", selectionBackgroundColor=", Color2.h(this.backgroundColor), ")");
    }
}
