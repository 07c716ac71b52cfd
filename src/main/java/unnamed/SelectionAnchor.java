/*
 * Names three anchors: the cursor, or either end of a selection.
 */
package unnamed;

public enum SelectionAnchor {
    Cursor,
    SelectionStart,
    SelectionEnd;

    SelectionAnchor() {
    }
}
