/*
 * Deletes a given number of code points on each side of the selection, counting a surrogate pair
 * as one unit so neither half of a pair is left behind. The constructor rejects negative counts.
 * apply turns each count into a char length by scanning outward from the selection edges, then
 * deletes the after range before the before range. Equality and hashing depend only on the two
 * counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(LayoutContext layoutContext) {
        // Count chars before the cursor, treating a surrogate pair as one code point.
        int beforeLength = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = beforeLength + 1;
            int selectionStart = layoutContext.selectionStart;
            // This stops at the start of the text: if one more char would reach index 0 or beyond,
            // the whole prefix is taken instead. Example: with the cursor at 3 after "a" and a
            // surrogate pair and a count of 1, next is 1, chars 1 and 2 form a pair, so
            // beforeLength becomes 2.
            if (selectionStart <= next) {
                beforeLength = selectionStart;
                break;
            }
            char lead = layoutContext.charAt(selectionStart - next - 1);
            char trail = layoutContext.charAt(layoutContext.selectionStart - next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        // Count chars after the cursor the same way.
        int afterLength = 0;
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int next = afterLength + 1;
            int selectionEnd = layoutContext.selectionEnd;
            TypefaceConsumer typefaceConsumer = (TypefaceConsumer) layoutContext.text;
            // The >= stops once the next step would reach the end and takes all remaining chars;
            // with selectionEnd 5 in a text of length 6, the first step gives afterLength 1.
            if (selectionEnd + next >= typefaceConsumer.length()) {
                afterLength = typefaceConsumer.length() - layoutContext.selectionEnd;
                break;
            }
            char lead = layoutContext.charAt(layoutContext.selectionEnd + next - 1);
            char trail = layoutContext.charAt(layoutContext.selectionEnd + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        int selectionEnd = layoutContext.selectionEnd;
        // The later range is deleted first so that the offsets of the earlier range, and the
        // selectionStart read afterwards, are not shifted by the removal.
        layoutContext.delete(selectionEnd, afterLength + selectionEnd);
        int selectionStart = layoutContext.selectionStart;
        layoutContext.delete(selectionStart - beforeLength, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) other;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return ResultFactory.join("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
