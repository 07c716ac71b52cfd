/*
 * A BaseNavigator that steps a page at a time through laid-out text. The page size is the height
 * of the node's bounds. Each step finds the line one page below or above the cursor's line and
 * returns the range between the cursor and an edge of that line. node and layoutResult must be set
 * before any navigation; reading either while it is null always ends in an exception. getLineStart
 * chooses the first or last offset of a line by comparing paragraph direction.
 */
package unnamed;

public final class LayoutCursorNavigator extends BaseNavigator {
    /**
     * Supplies the bounds whose vertical extent sets the page size.
     */
    public AccessibleNode node;
    /**
     * Text layout that every line lookup in this class reads from.
     */
    public Size2 layoutResult;

    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public static LayoutCursorNavigator instance;

    /**
     * Returns the range from the cursor to the end of the line a page further down. Returns null
     * for empty text, for a cursor at or past the end, or when reading the bounds throws
     * IllegalStateException.
     */
    @Override
    public final int[] getPreviousBoundaryRange(int cursorOffset) {
        if (getText().length() <= 0 || cursorOffset >= getText().length()) {
            return null;
        }
        int boxWidth;
        try {
            AccessibleNode node = this.node;
            if (node == null) {
                Objects2.throwUninitialized("node");
                throw null;
            }
            BoundsRect bounds = node.getBounds();
            // The page size is the height of the bounds, rounded: top 100.0 and bottom 600.6 give
            // 501.
            boxWidth = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Negative offsets are clamped to 0.
        if (cursorOffset <= 0) {
            cursorOffset = 0;
        }
        Size2 layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layoutResult.paragraphs.getLineForOffset(cursorOffset);
        Size2 layoutResult1 = this.layoutResult;
        if (layoutResult1 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // Target y is the top of the cursor's line moved down by one page.
        float toRight = layoutResult1.paragraphs.getLineTop(line) + boxWidth;
        Size2 layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // Top of the last line; a target at or below it means the page reaches the end of the
        // text.
        float lineRight = layoutResult2.paragraphs.getLineTop(layoutResult2.paragraphs.lineCount - 1);
        int rawPrevOffset;
        if (toRight < lineRight) {
            Size2 layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            rawPrevOffset = layoutResult3.paragraphs.getLineForPosition(toRight);
        } else {
            Size2 layoutResult4 = this.layoutResult;
            if (layoutResult4 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            // Using the line count here makes the subtraction below land on the last line.
            rawPrevOffset = layoutResult4.paragraphs.lineCount;
        }
        int newPrevOffset = rawPrevOffset - 1;
        // The value passed is a line number from the lookups above, not a character offset. With
        // Ltr the line's last offset is taken in Ltr paragraphs, and the +1 moves just past it.
        int lineStart = getLineStart(newPrevOffset, ltrDirection);
        return getRange(cursorOffset, lineStart + 1);
    }

    /**
     * Does the same work upward: returns the range from an edge of the line one page above up to
     * the cursor. Returns null for empty text, for a cursor at or before 0, or when reading the
     * bounds throws IllegalStateException.
     */
    @Override
    public final int[] getNextBoundaryRange(int cursorOffset) {
        if (getText().length() <= 0 || cursorOffset <= 0) {
            return null;
        }
        int boxWidth;
        try {
            AccessibleNode node = this.node;
            if (node == null) {
                Objects2.throwUninitialized("node");
                throw null;
            }
            BoundsRect bounds = node.getBounds();
            boxWidth = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Clamps the cursor to the text length; with length 10 a cursor of 15 becomes 10.
        int nextOffset = getText().length();
        if (nextOffset > cursorOffset) {
            nextOffset = cursorOffset;
        }
        Size2 layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layoutResult.paragraphs.getLineForOffset(nextOffset);
        Size2 layoutResult1 = this.layoutResult;
        if (layoutResult1 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        // Target y is the top of the cursor's line moved up by one page.
        float toLeft = layoutResult1.paragraphs.getLineTop(line) - boxWidth;
        int newNextOffset = 0;
        if (toLeft > 0.0f) {
            Size2 layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            newNextOffset = layoutResult2.paragraphs.getLineForPosition(toLeft);
        }
        // At the end of the text the range starts one line further down.
        if (nextOffset != getText().length() || newNextOffset >= line) {
            int newNextOffset2 = newNextOffset;
            // With Rtl this takes the line's last offset in Rtl paragraphs and its first offset
            // otherwise.
            int lineStart = getLineStart(newNextOffset2, rtlDirection);
            return getRange(lineStart, nextOffset);
        } else {
            // Reached only when the clamped cursor equals the text length and the target line lies
            // above the cursor's line.
            newNextOffset += 1;
            int newNextOffset2 = newNextOffset;
            int lineStart = getLineStart(newNextOffset2, rtlDirection);
            return getRange(lineStart, nextOffset);
        }
    }

    // Returns the line's first offset when the direction differs from the paragraph's, else its last offset.
    public final int getLineStart(int offset, TextDirection direction) {
        int line;
        TextDirection selectedDirection;
        Size2 layoutResult = this.layoutResult;
        if (layoutResult != null) {
            // The argument's layout line start is used only to look up a paragraph direction; both
            // returned values are computed from the argument itself.
            line = layoutResult.getLineStart(offset);
            Size2 layoutResult1 = this.layoutResult;
            if (layoutResult1 != null) {
                selectedDirection = layoutResult1.getParagraphDirection(line);
                if (direction == selectedDirection) {
                    Size2 layoutResult2 = this.layoutResult;
                    if (layoutResult2 != null) {
                        // One less than the value getLineEnd gives for this argument, taken as the
                        // line's last offset.
                        return layoutResult2.paragraphs.getLineEnd(offset, false) - 1;
                    } else {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                } else {
                    Size2 layoutResult2 = this.layoutResult;
                    if (layoutResult2 != null) {
                        return layoutResult2.getLineStart(offset);
                    } else {
                        Objects2.throwUninitialized("layoutResult");
                        throw null;
                    }
                }
            } else {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
        } else {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
    }

    /**
     * Passes the byte straight to BaseNavigator.
     */
    public LayoutCursorNavigator(byte b) {
        super(b);
    }
}
