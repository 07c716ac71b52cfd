// Stand-in for androidx.compose.ui.text AnnotatedString (renamed): the text with its style ranges (spanStyles) and
// other annotations (links, inline content), each a SpanMarker over the text.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Environment2 implements CharSequence {
    public java.util.List annotations;
    public java.util.List spanStyles;
    public String text;

    public Environment2(String text) {
        this(text, Collections.emptyList(), Collections.emptyList());
    }

    public Environment2(String text, List spanStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text from start to end with the ranges that overlap it, cut to it and moved to its start. */
    @Override
    public Environment2 subSequence(int start, int end) {
        return new Environment2(text.substring(start, end), cut(spanStyles, start, end), cut(annotations, start, end));
    }

    private static List cut(List ranges, int start, int end) {
        ArrayList result = new ArrayList();
        for (Object o : ranges) {
            SpanMarker range = (SpanMarker) o;
            if (range.start < end && range.end > start || range.start == range.end && range.start >= start && range.start < end) {
                result.add(new SpanMarker(range.item, Math.max(range.start, start) - start, Math.min(range.end, end) - start,
                        range.tag));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return text;
    }
}
