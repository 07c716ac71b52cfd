/*
 * Four-argument callback that computes selection ranges. Mode 0 builds a text layout range from an
 * offset to one end of the text. Any other mode rebuilds a source's current selection, replacing
 * one of its anchors with an anchor of the stored selection.
 */
package unnamed;

public final class SelectionAdjuster implements QuadFunction {
    public final byte mode;
    public final SelectionRange selection;

    public SelectionAdjuster(SelectionRange selectionRange, byte b) {
        this.mode = b;
        this.selection = selectionRange;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.mode;
        SelectionRange selectionRange = this.selection;
        switch (b) {
            case 0:
                TextLayout textLayoutResult = (TextLayout) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int intValue = ((Integer) obj3).intValue();
                ((Boolean) obj4).getClass();
                // The second argument says whether the offset is on the start side, and
                // handlesCrossed picks which end of the text is used. For text of length 10 and
                // offset 4: start side gives rangeOf(4, 10), or (4, 0) when crossed; end side
                // gives rangeOf(0, 4), or (10, 4) when crossed.
                if (booleanValue) {
                    if (selectionRange.handlesCrossed) {
                        return textLayoutResult.rangeOf(intValue, 0);
                    }
                    return textLayoutResult.rangeOf(intValue, textLayoutResult.layoutInput.intrinsics.annotatedText.text.length());
                } else if (selectionRange.handlesCrossed) {
                    return textLayoutResult.rangeOf(textLayoutResult.layoutInput.intrinsics.annotatedText.text.length(), intValue);
                } else {
                    return textLayoutResult.rangeOf(0, intValue);
                }
            default:
                SelectionSource boundary = (SelectionSource) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                ((Integer) obj3).intValue();
                boolean booleanValue3 = ((Boolean) obj4).booleanValue();
                SelectionRange adjusted = null;
                // Returns null when the source has no current selection.
                SelectionRange current = boundary.currentSelection();
                if (current != null) {
                    SelectionAnchor endAnchor = current.end;
                    SelectionAnchor startAnchor = current.start;
                    // If the second argument is true the stored start replaces the start, and
                    // otherwise the stored end replaces the end. The fourth argument picks which
                    // current anchor is kept and sets the crossed flag, so true/true gives
                    // (newStart, current start, crossed).
                    if (booleanValue2) {
                        SelectionAnchor newStart = selectionRange.start;
                        if (booleanValue3) {
                            adjusted = new SelectionRange(newStart, startAnchor, true);
                        } else {
                            adjusted = new SelectionRange(newStart, endAnchor, false);
                        }
                    } else {
                        SelectionAnchor newEnd = selectionRange.end;
                        if (booleanValue3) {
                            adjusted = new SelectionRange(endAnchor, newEnd, true);
                        } else {
                            adjusted = new SelectionRange(startAnchor, newEnd, false);
                        }
                    }
                }
                return adjusted;
        }
    }
}
