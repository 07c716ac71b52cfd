// Stand-in for androidx.compose.ui.text AnnotatedString.Builder (renamed): text with style ranges (pushStyle/pop) and
// annotations; build() makes the AnnotatedString (Environment2).
package unnamed;

import java.util.ArrayList;

public class Builder {
    public final StringBuilder text = new StringBuilder();
    /** The open ranges, innermost last. */
    public final ArrayList styleStack = new ArrayList();
    /** Every style range, in push order. */
    public final ArrayList spanStyleRanges = new ArrayList();
    /** Every other range (links, inline content), in push order. */
    public final ArrayList annotations = new ArrayList();

    public Builder() {
    }

    public final void appendString(String value) {
        text.append(value);
    }

    /** Appends text; an AnnotatedString brings its ranges along, moved to where it lands. */
    public final void append(CharSequence value) {
        int offset = text.length();
        text.append(value);
        if (value instanceof Environment2) {
            Environment2 annotated = (Environment2) value;
            for (Object o : annotated.spanStyles) {
                SpanMarker r = (SpanMarker) o;
                spanStyleRanges.add(new Annotation(r.item, r.start + offset, r.end + offset, 0));
            }
            for (Object o : annotated.annotations) {
                SpanMarker r = (SpanMarker) o;
                annotations.add(new Annotation(r.item, r.start + offset, r.end + offset, 0));
            }
        }
    }

    /** Opens a style range at the current end; returns its index, for popTo. */
    public final int pushStyle(Object style) {
        Annotation range = new Annotation(style, text.length(), 0, 4);
        styleStack.add(range);
        spanStyleRanges.add(range);
        return styleStack.size() - 1;
    }

    /** Closes the innermost open range at the current end. */
    public final void pop() {
        if (styleStack.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        ((Annotation) styleStack.remove(styleStack.size() - 1)).end = text.length();
    }

    /** Closes the open ranges down to (and with) the one at index. */
    public final void popTo(int index) {
        if (index >= styleStack.size()) {
            throw new IllegalStateException(index + " should be less than " + styleStack.size());
        }
        while (styleStack.size() - 1 >= index) {
            pop();
        }
    }

    public final Environment2 build() {
        String value = text.toString();
        ArrayList styles = new ArrayList();
        for (Object o : spanStyleRanges) {
            styles.add(((Annotation) o).toRange(value.length()));
        }
        ArrayList others = new ArrayList();
        for (Object o : annotations) {
            others.add(((Annotation) o).toRange(value.length()));
        }
        return new Environment2(value, styles, others);
    }
}
