// Stand-in for androidx.compose.ui.text AnnotatedString.Builder.MutableRange (renamed): an item from start to an end
// set when it is popped (Integer.MIN_VALUE while open).
package unnamed;

public final class Annotation {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    /** The R8 mask form: bit 4 leaves the end open, bit 8 gives the empty tag. */
    public Annotation(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
        this.tag = "";
    }

    public SpanMarker toRange(int defaultEnd) {
        return new SpanMarker(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }
}
