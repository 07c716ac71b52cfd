/*
 * Moves the caret and selection over a text value and its layout. The controller takes the value's
 * text and selection at construction and keeps a mutable packed selection, start in the high 32
 * bits and end in the low 32; each move method computes a new offset and stores it through
 * setSelectionRange. Offsets cross between text and layout coordinates through the
 * OffsetConverter. The shared SelectionState holds a cached x so that repeated vertical moves keep
 * one column, and every move method except selectAll clears it. Lookups that need the layout
 * return null when it is absent, and isLtrAtCursor then reports left-to-right.
 */
package unnamed;

import java.util.List;

public final class TextSelectionController2
{
  public final Environment2 text;

  /**
   * Selection at construction; selectAll reads its start.
   */
  public final long initialSelection;

  /**
   * Null when no RangeMapper was passed, which makes the line and word lookups return null.
   */
  public final Size2 layout;

  public final OffsetConverter converter;

  /**
   * Shared with the caller; its cachedX carries the column from one vertical move to the next.
   */
  public final SelectionState state;

  /**
   * Current packed selection; move methods write it through setSelectionRange, and getCursorOffset
   * reads its low 32 bits as the cursor.
   */
  public long selection;

  public final Environment2 textFieldValue;

  public final TextFieldValue layoutInput;

  public final RangeMapper layoutResult;

  public TextSelectionController2(final TextFieldValue inputState, final OffsetConverter offsetConverter,
      final RangeMapper layout, final SelectionState state)
  {
    final Environment2 text = inputState.text;
    final long selection = inputState.selection;
    final Size2 bounds;
    if (layout != null)
      bounds = layout.bounds;
    else
      bounds = null;
    super();
    this.text = text;
    this.initialSelection = selection;
    this.layout = bounds;
    this.converter = offsetConverter;
    this.state = state;
    this.selection = this.initialSelection;
    this.textFieldValue = this.text;
    this.layoutInput = inputState;
    this.layoutResult = layout;
  }

  public final List getSelectionHighlights(final Callback3 compute)
  {
    // A collapsed selection takes its highlight from compute applied to this controller, and a
    // null result gives null; otherwise a fixed two-element list is returned whose range starts
    // and ends at the selection minimum.
    if (Timestamp.isCollapsed(this.selection))
    {
      SelectionHighlight highlight = (SelectionHighlight) compute.apply(this);
      final List list;
      if (highlight != null)
        list = ListFactory.singletonList(highlight);
      else
        list = null;
      return list;
    }
    return ListFactory.asList(new SelectionHighlight[] {new HighlightPlaceholder("", 0),
        new HighlightRange(Timestamp.min(this.selection), Timestamp.min(this.selection))});
  }

  public final Integer getLineEndOffset()
  {
    final Size2 bounds = this.layout;
    final TextLayout textLayout;
    final int offset;
    final int lineForOffset;
    final int offsetAtLine;
    if (bounds != null)
    {
      textLayout = bounds.textLayout;
      // The line end uses the larger selection end, converted to layout space to find the line and
      // back to text space for the result.
      offset = Timestamp.max(this.selection);
      OffsetConverter offsetConverter = this.converter;
      lineForOffset = textLayout.getLineForOffset(offsetConverter.toLayoutOffset(offset));
      offsetAtLine = textLayout.getOffsetAtLine(lineForOffset, true);
      return Integer.valueOf(offsetConverter.toTextOffset(offsetAtLine));
    }
    else
      return null;
  }

  public final Integer getLineStartOffset()
  {
    final Size2 bounds = this.layout;
    final int offset;
    final int lineForOffset;
    final int start;
    if (bounds != null)
    {
      // The line start uses the smaller selection end and is converted the same way as in
      // getLineEndOffset.
      offset = Timestamp.min(this.selection);
      OffsetConverter offsetConverter = this.converter;
      lineForOffset = bounds.textLayout.getLineForOffset(offsetConverter.toLayoutOffset(offset));
      start = bounds.getLineStart(lineForOffset);
      return Integer.valueOf(offsetConverter.toTextOffset(start));
    }
    else
      return null;
  }

  public final Integer getNextOffsetAfterCursor()
  {
    final Size2 bounds = this.layout;
    if (bounds != null)
    {
      int cursorOffset;
      // Walks forward from the cursor and returns the first range end past it, clamping each
      // lookup to the last character; if none is found, it returns the text length. For a cursor
      // at 3 inside a range 0 to 8, the first step returns 8 converted to text space.
      for (cursorOffset = this.getCursorOffset(); cursorOffset < this.text.value.length(); ++cursorOffset)
      {
        final long lineRangeAt = bounds.getRange(Math.min(cursorOffset, this.textFieldValue.value.length() - 1));
        // end of the range is kept in the low 32 bits
        final int rangeEnd = (int) (lineRangeAt & 0xFFFFFFFFL);
        if (rangeEnd > cursorOffset)
          return Integer.valueOf(this.converter.toTextOffset(rangeEnd));
      }
      return Integer.valueOf(this.text.value.length());
    }
    return null;
  }

  public final Integer getPreviousOffsetBeforeCursor()
  {
    int intValue;
    final Size2 bounds = this.layout;
    if (bounds != null)
    {
      int cursorOffset;
      // Walks backward and returns the first range start before the cursor, or 0 once the loop
      // reaches the start; a cursor at 6 in a range starting at 4 gives 4 converted to text space.
      for (cursorOffset = this.getCursorOffset(); cursorOffset > 0; --cursorOffset)
      {
        final long lineRangeAt = bounds.getRange(Math.min(cursorOffset, this.textFieldValue.value.length() - 1));
        // start of the range is kept in the high 32 bits
        final int rangeStart = (int) (lineRangeAt >> 32);
        if (rangeStart < cursorOffset)
        {
          intValue = this.converter.toTextOffset(rangeStart);
          return Integer.valueOf(intValue);
        }
      }
      intValue = 0;
      return Integer.valueOf(intValue);
    }
    return null;
  }

  public final boolean isLtrAtCursor()
  {
    final Size2 bounds = this.layout;
    final TextDirection textDirection;
    if (bounds != null)
      textDirection = bounds.getDirectionAt(this.getCursorOffset());
    else
      textDirection = null;
    // A null layout yields a null direction, which counts as left-to-right here.
    if (textDirection != TextDirection.Rtl)
      return true;
    return false;
  }

  public final int getOffsetForVerticalMove(final Size2 size2, final int lineIndex)
  {
    final int cursorOffset = this.getCursorOffset();
    final SelectionState state = this.state;
    // The x from the first vertical move is cached and reused, so moving through a short line onto
    // a longer one returns to the starting column.
    if (state.cachedX == null)
      state.cachedX = Float.valueOf(size2.boundsAt(cursorOffset).x);
    final TextLayout textLayout = size2.textLayout;
    final int lineForOffset = textLayout.getLineForOffset(cursorOffset);
    final int n = lineForOffset + lineIndex;
    final int offsetAtLine;
    // A move above the first line goes to offset 0, and a move past the last line goes to the text
    // length.
    if (n < 0)
      offsetAtLine = 0;
    else if (n >= textLayout.lineCount)
      offsetAtLine = this.textFieldValue.value.length();
    else
    {
      // One pixel above the line bottom keeps the hit inside line n rather than on its border with
      // the next line.
      final float baseline = textLayout.getLineBottom(n) - 1.0f;
      final Number cachedX = state.cachedX;
      cachedX.getClass();
      final float f = cachedX.floatValue();
      // When the cached x lies beyond the line's edge on the caret's side, the result is the
      // getOffsetAtLine(n, true) offset instead of a hit test.
      if ((this.isLtrAtCursor() && f >= size2.getRightEdgeAt(n))
          || (!this.isLtrAtCursor() && f <= size2.getLeftEdgeAt(n)))
        offsetAtLine = textLayout.getOffsetAtLine(n, true);
      else
        // x goes into the high 32 bits, y into the low 32 bits
        offsetAtLine = this.converter.toTextOffset(textLayout
            .getOffsetForPacked((long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(baseline) & 0xFFFFFFFFL));
    }
    return offsetAtLine;
  }

  public final int getOffsetForLineMove(final RangeMapper layout, final int lineIndex)
  {
    final Chronology primary;
    final Chronology secondary;
    final Bounds boundsFor;
    Bounds zero;
    final Bounds bounds;
    Bounds bounds2;
    Size2 bounds3;
    long selection;
    Bounds bounds4;
    long pack;
    primary = layout.primary;
    resolveBounds:
    {
      // Bounds come from secondary.getBoundsFor(primary, true) only when both chronologies exist;
      // otherwise Bounds.ZERO is used.
      if (primary != null)
      {
        secondary = layout.secondary;
        if (secondary != null)
        {
          boundsFor = secondary.getBoundsFor(primary, true);
          break resolveBounds;
        }
      }
      boundsFor = null;
    }
    if (boundsFor == null)
      zero = Bounds.ZERO;
    else
      zero = boundsFor;
    bounds = zero;
    bounds2 = bounds;
    bounds3 = layout.bounds;
    selection = this.layoutInput.selection;
    // The caret position comes from the low 32 bits of the value's selection at construction, not
    // from the current selection.
    bounds4 = bounds3.boundsAt(this.converter
        .toLayoutOffset((int) (selection & 0xFFFFFFFFL)));
    // The new y is the caret y plus lineIndex times the center y of those bounds, so center y 200
    // with lineIndex -1 and caret y 500 gives 300, while x stays at the caret's x.
    final float y = Float.intBitsToFloat((int) (bounds2.packedCenter() & 0xFFFFFFFFL)) * lineIndex + bounds4.y;
    // x goes into the high 32 bits, y into the low 32 bits
    pack = (long) Float.floatToRawIntBits(bounds4.x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    return this.converter.toTextOffset(bounds3.textLayout.getOffsetForPacked(pack));
  }

  public final void moveCaretLeft()
  {
    this.state.cachedX = null;
    final Environment2 textFieldValue = this.textFieldValue;
    String domain;
    int domain3;
    if (textFieldValue.value.length() > 0)
    {
      // Left-to-right text delegates to moveToPreviousWordStart; right-to-left text steps to the
      // next grapheme boundary, and a -1 from the helper leaves the selection unchanged.
      if (this.isLtrAtCursor())
        this.moveToPreviousWordStart();
      else
      {
        this.state.cachedX = null;
        if (textFieldValue.value.length() <= 0)
          return;
        domain = textFieldValue.value;
        domain3 = PixelUtils.nextGraphemeBoundary((int) (this.selection & 0xFFFFFFFFL), domain);
        if (domain3 == -1)
          return;
        this.setSelectionRange(domain3, domain3);
      }
    }
  }

  public final void moveToNextWordEnd()
  {
    this.state.cachedX = null;
    final Environment2 textFieldValue = this.textFieldValue;
    String domain = textFieldValue.value;
    if (textFieldValue.value.length() > 0)
    {
      domain = textFieldValue.value;
      int n = WordBoundaryUtils.nextWordBoundary(domain, Timestamp.max(this.selection));
      // If the boundary found equals the current end and text remains, the search runs again from
      // n + 1 rather than returning an unchanged position.
      if (n == Timestamp.max(this.selection) && n != domain.length())
        n = WordBoundaryUtils.nextWordBoundary(domain, n + 1);
      this.setSelectionRange(n, n);
    }
  }

  public final void moveToPreviousWordStart()
  {
    this.state.cachedX = null;
    final Environment2 textFieldValue = this.textFieldValue;
    String domain = textFieldValue.value;
    if (textFieldValue.value.length() > 0)
    {
      domain = textFieldValue.value;
      // Steps back from the selection end to the previous grapheme boundary; a -1 from the helper
      // leaves the selection as it is.
      int n = PixelUtils.previousGraphemeBoundary((int) (this.selection & 0xFFFFFFFFL), domain);
      if (n == -1)
        return;
      this.setSelectionRange(n, n);
    }
  }

  public final void moveToPreviousWordEnd()
  {
    this.state.cachedX = null;
    final Environment2 textFieldValue = this.textFieldValue;
    String domain = textFieldValue.value;
    if (textFieldValue.value.length() > 0)
    {
      domain = textFieldValue.value;
      int n = WordBoundaryUtils.previousWordBoundary(domain, Timestamp.min(this.selection));
      // If the boundary found equals the current start and is not 0, the search runs again from n
      // - 1.
      if (n == Timestamp.min(this.selection) && n != 0)
        n = WordBoundaryUtils.previousWordBoundary(domain, n - 1);
      this.setSelectionRange(n, n);
    }
  }

  public final void moveCaretLeftByCharacter()
  {
    this.state.cachedX = null;
    final Environment2 text = this.textFieldValue;
    String domain;
    int domain3;
    if (text.value.length() > 0)
    {
      // The mirror of moveCaretLeft: left-to-right text steps to the next grapheme boundary, and
      // right-to-left text delegates to moveToPreviousWordStart.
      if (this.isLtrAtCursor())
      {
        this.state.cachedX = null;
        if (text.value.length() <= 0)
          return;
        domain = text.value;
        domain3 = PixelUtils.nextGraphemeBoundary((int) (this.selection & 0xFFFFFFFFL), domain);
        if (domain3 == -1)
          return;
        this.setSelectionRange(domain3, domain3);
      }
      else
        this.moveToPreviousWordStart();
    }
  }

  public final void moveToLineStart()
  {
    this.state.cachedX = null;
    if (this.textFieldValue.value.length() > 0)
    {
      final Integer lineStartOffset = this.getLineStartOffset();
      // A null from getLineStartOffset, which happens when there is no layout, leaves the
      // selection unchanged.
      if (lineStartOffset != null)
      {
        final int intValue = lineStartOffset.intValue();
        this.setSelectionRange(intValue, intValue);
      }
    }
  }

  public final void moveToLineEnd()
  {
    this.state.cachedX = null;
    if (this.textFieldValue.value.length() > 0)
    {
      final Integer lineEndOffset = this.getLineEndOffset();
      // A null from getLineEndOffset, which happens when there is no layout, leaves the selection
      // unchanged.
      if (lineEndOffset != null)
      {
        final int intValue = lineEndOffset.intValue();
        this.setSelectionRange(intValue, intValue);
      }
    }
  }

  public final void selectAll()
  {
    // Keeps the end of the current selection and restores the start recorded at construction;
    // empty text leaves the selection untouched, and cachedX is not cleared.
    if (this.textFieldValue.value.length() > 0)
      this.selection = TextRangeUtils
          .pack((int) (this.initialSelection >> 32), (int) (this.selection & 0xFFFFFFFFL));
  }

  public final void setSelectionRange(final int start, final int end)
  {
    // The start goes into the high 32 bits and the end into the low 32 bits, matching how the rest
    // of this class reads the selection.
    this.selection = TextRangeUtils.pack(start, end);
  }

  public final int getCursorOffset()
  {
    // The cursor is the selection end, taken from the low 32 bits and mapped into layout
    // coordinates so callers can compare it with layout positions.
    return this.converter.toLayoutOffset((int) (this.selection & 0xFFFFFFFFL));
  }
}
