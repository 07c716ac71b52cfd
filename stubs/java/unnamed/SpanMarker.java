// Stand-in for androidx.compose.ui.text AnnotatedString.Range (renamed): an item (a style, a link, an annotation)
// over start..end of the text, with a tag.
package unnamed;

public class SpanMarker {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanMarker(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** The R8 mask form: bit 8 gives the empty tag. */
    public SpanMarker(Object item, int start, int end, int mask) {
        this(item, start, end, "");
    }
}
